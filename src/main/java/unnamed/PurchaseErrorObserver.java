/*
 * Shows the purchase-error alert from the string resources on each change of the observed value;
 * the value itself is never read.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.pg.R;
import com.pg.scenes.cartapago.CartaPagoActivity;

public final class PurchaseErrorObserver<T> implements Observer<T> {
    public final CartaPagoActivity activity;

    public PurchaseErrorObserver(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T unused) {
        activity.alert(R.string.purchase_error);
    }
}
