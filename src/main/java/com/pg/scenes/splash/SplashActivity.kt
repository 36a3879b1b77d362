/*
 * Splash screen that lets its view model drive navigation: onCreate inflates the layout, then
 * creates the view model and binds its two open events and its error event to observers tied to
 * this activity's lifecycle.
 */
package com.pg.scenes.splash

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.pg.R
import com.pg.scenes.core.MyBaseActivity
import com.pg.scenes.home.HomeActivity
import kotlinx.android.synthetic.main.activity_splash.*
import unnamed.DelayedOpenRunnable
import unnamed.ErrorInitObserver
import unnamed.OpenMainObserver
import unnamed.OpenMainOfflineObserver
import unnamed.ViewModelFactory

class SplashActivity : MyBaseActivity() {


    /**
     * Lazy: the factory builds it on first use in onCreate, which comes after setContentView.
     */
    val viewModel by lazy { ViewModelFactory(this)() }

    /**
     * A delay of zero closes the splash and starts HomeActivity at once; otherwise
     * DelayedOpenRunnable is posted to run after delayMillis.
     */
    fun openMainAfterDelay(delayMillis: Long, offline: Boolean) {
        if (delayMillis.toInt() == 0) {
            finish()
            startActivity(HomeActivity.openMainActivityNormal(this, offline))
        } else {
            Handler().postDelayed(DelayedOpenRunnable(this, offline), delayMillis)
        }
    }

    fun hideProgress() {
        pbLoading.visibility = View.INVISIBLE
    }

    fun showProgress() {
        pbLoading.visibility = View.VISIBLE
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        viewModel.openMainSLE.observe(this, OpenMainObserver(this))
        viewModel.openMainOfflineSLE.observe(this, OpenMainOfflineObserver(this))
        viewModel.errorInitLD.observe(this, ErrorInitObserver(this))
    }




}
