/*
 * Forwards a click to the adapter's onContinue callback, which is read at click time rather than
 * when the listener is made.
 */
package unnamed;

import android.view.View;

import com.pg.modules.presentation.PresentationAdapter;

public final class ContinueClickListener implements View.OnClickListener {
    public final PresentationAdapter adapter;

    public ContinueClickListener(PresentationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.getOnContinue().invoke();
    }
}
