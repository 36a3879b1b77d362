/*
 * On each click, opens the terms URL taken from the string resources through the payment
 * activity's openLink.
 */
package unnamed;

import android.view.View;

import com.pg.R;
import com.pg.scenes.cartapago.CartaPagoActivity;

public final class TermsClickListener implements View.OnClickListener {
    public final CartaPagoActivity activity;

    public TermsClickListener(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openLink(activity.getString(R.string.terms_url));
    }
}
