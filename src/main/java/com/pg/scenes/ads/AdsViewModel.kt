/*
 * Relays a URL from load to observers through a one-shot event; errorSLE carries no value, only
 * the signal.
 */
package com.pg.scenes.ads

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import com.pg.SingleLiveEvent

class AdsViewModel(app: Application) : AndroidViewModel(app) {
    val loadWebviewSLE = SingleLiveEvent<String>()
    val errorSLE = SingleLiveEvent<Nothing?>()

    fun load(url: String) {
        loadWebviewSLE.value = url
    }
}
