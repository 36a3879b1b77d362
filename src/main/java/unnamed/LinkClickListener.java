/*
 * Forwards a click to the adapter's onLink callback, which is read at click time rather than when
 * the listener is made.
 */
package unnamed;

import android.view.View;

import com.pg.modules.presentation.PresentationAdapter;

public final class LinkClickListener implements View.OnClickListener {
    public final PresentationAdapter adapter;

    public LinkClickListener(PresentationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.getOnLink().invoke();
    }
}
