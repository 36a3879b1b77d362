/*
 * A plain, undebounced click handler that runs the pay callback held by PresentationAdapter. It
 * reads getOnPay on every click.
 */
package unnamed;

import android.view.View;

import com.pg.modules.presentation.PresentationAdapter;

public final class PayClickListener implements View.OnClickListener {
    public final PresentationAdapter adapter;

    public PayClickListener(PresentationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.getOnPay().invoke();
    }
}
