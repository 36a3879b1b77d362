/*
 * Shows an ad page. A caller builds an Intent that carries the page URL under the url extra. The
 * activity reads that URL lazily and passes it to its view model. The view model then reports it
 * back, through a one-shot event, to an observer that receives this activity.
 */
package com.pg.scenes.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pg.R
import com.pg.scenes.core.MyBaseActivity
import unnamed.AdsUrlInitializer
import unnamed.AdsViewModelInitializer
import unnamed.LoadWebviewObserver

class AdsActivity : MyBaseActivity() {
    companion object {
        /**
         * This key is a var, so the intent writer and the reader only match while it is left
         * unchanged.
         */
        var urlExtraKey = "url"

        @JvmStatic
        fun openAdsActivity(context: Context, url: String): Intent {
            val intent = Intent(context, AdsActivity::class.java)
            intent.putExtra(urlExtraKey, url)
            return intent
        }
    }

    private val viewModel: AdsViewModel by lazy(AdsViewModelInitializer(this))
    /**
     * Resolved on first use in onCreate, once the launching intent is available.
     */
    private val url: String by lazy(AdsUrlInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads)
        viewModel.loadWebviewSLE.observe(this, LoadWebviewObserver(this))
        viewModel.load(url)
    }
}
