/*
 * Fills the terms text from a string resource with the trial days and the first two entries of the
 * observed array; an array shorter than two throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.widget.TextView;

import com.pg.R;
import com.pg.scenes.cartapago.CartaPagoActivity;

public final class TcObserver implements Observer<String[]> {
    public final CartaPagoActivity activity;

    public TcObserver(CartaPagoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String[] tc) {
        TextView tvTc = activity.findViewById(R.id.tv_tc);
        tvTc.setText(activity.getString(R.string.carta_pago_tc, activity.getTrialDays(), tc[0], tc[1]));
    }
}
