/*
 * Builds pages for a pager from a list of PresentationModel entries, one page per entry. A
 * presentation entry gets a layout that plays a raw video with a caption and a continue button;
 * any other entry gets a payment layout that shows the price text and pay and link handlers.
 * instantiateItem inflates the layout, binds it through a holder, adds it to the container and
 * returns the view itself as the page key. isViewFromObject matches that key by identity and
 * destroyItem removes it. data must be non-null before the pager asks for the count or for a page.
 */
package com.pg.modules.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.support.v4.view.PagerAdapter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import com.pg.R
import com.pg.util.Constants
import unnamed.ContinueClickListener
import unnamed.LinkClickListener
import unnamed.PayClickListener
import unnamed.VideoCompletionListener
import unnamed.VideoErrorListener
import unnamed.VideoPreparedListener
import java.util.Locale

class PresentationAdapter(private val context: Context,
                          private val priceDescription: String,
                          private var data: List<PresentationModel>?,
                          var onContinue: () -> Unit,
                          var onPay: () -> Unit,
                          var onLink: () -> Unit) : PagerAdapter() {

    fun enablePay(enable: Boolean) {
    }

    /**
     * A new Typeface is loaded from the assets on every call, so each payment page built creates
     * its own instance.
     */
    fun getOpenSans(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/OpenSans-Light.ttf")
    }

    /**
     * The listeners are attached before setVideoURI so they are in place before loading begins.
     * The URI is Constants.videoPath with the decimal raw resource id appended.
     */
    @SuppressLint("NewApi")
    fun playVideo(view: VideoView, videoResId: Int) {

        view.resume()

        view.setOnCompletionListener(VideoCompletionListener(view))
        view.setOnPreparedListener(VideoPreparedListener.INSTANCE)
        view.setOnErrorListener(VideoErrorListener.INSTANCE)
        view.setVideoURI(Uri.parse(Constants.videoPath + videoResId))
        view.requestFocus()
        view.start()
    }

    /**
     * Looks up the presentation layout's views once per page; the layout must contain all three
     * ids.
     */
    class ViewHolder(view: View) {

        val title: TextView = view.findViewById(R.id.tvTitle)
        val video: VideoView = view.findViewById(R.id.vSlide)
        val button: Button = view.findViewById(R.id.btContinue)
    }

    /**
     * Same lookup for the payment layout, which must contain all five ids.
     */
    class PaymentViewHolder(view: View) {

        val subtitle: TextView = view.findViewById(R.id.tvSubtitle)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val btPay: Button = view.findViewById(R.id.btPay)
        val tvLink: TextView = view.findViewById(R.id.tvLink)
        val tvPayment: TextView = view.findViewById(R.id.tvPayment)
    }



    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Throws if data is null; position is expected to be in 0 until getCount().
        val model = data!![position]

        // isPresentation alone picks the layout, and the same flag picks the holder below, so the
        // two always agree.
        val resId = if (model.isPresentation) R.layout.view_presentation_item else R.layout.view_payment

        // attachToRoot is false because the view is added explicitly further down; the parent is
        // still passed so its layout params apply.
        val container = LayoutInflater.from(context).inflate(resId, collection, false)

        if (model.isPresentation) {
            // Presentation
            val viewHolder = ViewHolder(container)
            // Playback starts as soon as the page is built, which includes pages the pager creates
            // ahead of the one on screen.
            playVideo(viewHolder.video, model.video)
            viewHolder.title.setText(model.text)
            viewHolder.button.setOnClickListener(ContinueClickListener(this))
        }
        else {
            // Payment
            val viewHolder = PaymentViewHolder(container)
            viewHolder.tvPayment.typeface = getOpenSans(context)
            // priceDescription fills the format argument of the payment_info string.
            viewHolder.tvPayment.text = context.getString(R.string.payment_info, priceDescription)
            viewHolder.btPay.setOnClickListener(PayClickListener(this))
            viewHolder.tvLink.setOnClickListener(LinkClickListener(this))

            val currentLocale = Locale.getDefault()

            // Only the "en" language gets 19sp and 17sp text; other locales keep the sizes from
            // the layout.
            if (currentLocale.language == "en") {
                viewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
                viewHolder.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            }
        }


        collection.addView(container)
        // Returning the view itself is what lets isViewFromObject and destroyItem treat the key as
        // the view.
        return container
    }

    override fun getCount(): Int {
        return data!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The cast holds because instantiateItem returns the inflated view as the key.
        collection.removeView(view as View)
    }
}
