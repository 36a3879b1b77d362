/*
 * Supplies a CartaPagoViewModel on demand, constructing a new one on each invoke from the
 * activity's Application, so the view model never receives the activity itself.
 */
package unnamed;

import com.pg.scenes.cartapago.CartaPagoActivity;
import com.pg.scenes.cartapago.CartaPagoViewModel;

import kotlin.jvm.functions.Function0;

public final class CartaPagoViewModelInitializer implements Function0<CartaPagoViewModel> {
    public final CartaPagoActivity activity;

    public CartaPagoViewModelInitializer(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public CartaPagoViewModel invoke() {
        return new CartaPagoViewModel(activity.getApplication());
    }
}
