/*
 * Runs a subscription offer screen. It plays a background video whose prepare and error handling
 * are delegated to listener objects. It shows the subscription title and price once billing
 * delivers them. A click on either the try or the unlock button starts the trial purchase. Each
 * result comes back from the view model as a one-shot event, handled by a separate observer object
 * that receives this activity.
 */
package com.pg.scenes.cartapago

import android.os.Bundle
import android.view.View
import com.base.analytics.FirebaseManager
import com.pg.R
import com.pg.scenes.core.MyBaseActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.android.synthetic.main.activity_carta_pago.*
import unnamed.CartaPagoViewModelInitializer
import unnamed.PurchaseConfirmedObserver
import unnamed.PurchaseErrorObserver
import unnamed.TcObserver
import unnamed.TermsClickListener
import unnamed.RetryingVideoErrorListener
import unnamed.LoopingVideoPreparedListener

class CartaPagoActivity : MyBaseActivity(), View.OnClickListener {
    val trialDays = 3

    val viewModel: CartaPagoViewModel by lazy(CartaPagoViewModelInitializer(this))
    /**
     * Set in onCreate before the error listener is attached; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoAttemps: AtomicInteger

    /**
     * Shared by bt_try and bt_unlock, and v is not checked, so both buttons log the same analytics
     * event and start the same purchase.
     */
    override fun onClick(v: View?) {
        FirebaseManager.sendSelectContentEvent("click_button_trial","click_button_trial","edit_option")
        viewModel.startTrialPeriod(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carta_pago)
        videoAttemps = AtomicInteger(0)
        video.setVideoURI(getVideoUri())
        video.setOnPreparedListener(LoopingVideoPreparedListener(this))
        video.setOnErrorListener(RetryingVideoErrorListener(this))

        viewModel.tcLD.observe(this, TcObserver(this))
        viewModel.purchaseConfirmedSLE.observe(this, PurchaseConfirmedObserver(this))
        viewModel.purchaseErrorSLE.observe(this, PurchaseErrorObserver(this))


        bt_try.setOnClickListener(this)
        bt_unlock.setOnClickListener(this)
        bt_tc.setOnClickListener(TermsClickListener(this))
    }
}
