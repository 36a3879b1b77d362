/*
 * On any change, whatever the value, opens the home screen with true as the second argument (the
 * place where DelayedOpenRunnable passes its offline flag) and closes the payment activity.
 */
package unnamed;

import android.arch.lifecycle.Observer;

import com.pg.scenes.cartapago.CartaPagoActivity;
import com.pg.scenes.home.HomeActivity;

public final class PurchaseConfirmedObserver<T> implements Observer<T> {
    public final CartaPagoActivity activity;

    public PurchaseConfirmedObserver(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T unused) {
        activity.startActivity(HomeActivity.openMainActivityNormal(activity, true));
        activity.finish();
    }
}
