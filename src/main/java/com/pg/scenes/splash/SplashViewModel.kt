/*
 * Decides when the splash ends. Construction records a start time and routes at once. A subscriber
 * gets the offline event; otherwise checkInit either posts an error message or starts billing
 * setup on the billing executor and emits how long the splash must still show.
 */
package com.pg.scenes.splash

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.MutableLiveData
import android.support.v4.os.ConfigurationCompat
import com.pg.PictogramApplication
import com.pg.SingleLiveEvent
import com.pg.programmatic.SharedPreferencesHelper
import com.pg.repository.Initial
import com.pg.repository.Injection
import com.pg.repository.PictogramRepository
import java.util.Locale
import unnamed.BillingInitRunnable

class SplashViewModel(app: Application,repository: PictogramRepository) : AndroidViewModel(app) {

    val repository = repository

    val openMainSLE = SingleLiveEvent<Long>()
    val openMainOfflineSLE = SingleLiveEvent<Long>()
    val errorInitLD = MutableLiveData<String>()

    private val splashDelayMillis = 1500L
    /**
     * Never reset, so retryInit still measures the 1500 ms minimum from construction.
     */
    private var startTime = System.currentTimeMillis()


    init {
        routeAfterSplash()
    }

    fun routeAfterSplash() {
        if(SharedPreferencesHelper.userHasSubscription()){
            openMainOffline()
        } else { initRepository() }
    }

    fun initRepository() {

        val resourceCompat = ConfigurationCompat.getLocales((getApplication<PictogramApplication>()).getResources().configuration)
        val locale: Locale? = resourceCompat.get(0)

        Injection.pictogramRepository.checkInit(object : PictogramRepository.CheckInit{
            override fun onError(message: String) {
                errorInitLD.value = message
            }

            override fun onLoaded(initial: Initial) {
                println("BILLING | Injection.executors.billingThread.execute | ...")
                // Here this is the CheckInit callback object, not the view model.
                Injection.executors.billingThread.execute(BillingInitRunnable(this,initial))

                scheduleOpenMain()
            }
        })
    }

    fun openMainOffline() {
        openMainOfflineSLE.setValue(1)
    }


    /**
     * Ready after 400 ms emits 1100; ready after 2000 ms emits 0, which openMainAfterDelay treats
     * as open now.
     */
    fun scheduleOpenMain() {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= splashDelayMillis) {
            openMainSLE.setValue(0)
        } else {
            openMainSLE.setValue(splashDelayMillis - elapsed)
        }
    }

    /**
     * Reruns only checkInit; the subscription check is not repeated.
     */
    fun retryInit() {
        initRepository()
    }


}
