/*
 * Debounced click handler built by the MainEditOptionsFragment view binding; it hands the clicked
 * view to onOptionSelected, so the fragment can tell several option views apart by the view it
 * receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pg.fragments.MainEditOptionsFragment;
import com.pg.fragments.MainEditOptionsFragment_ViewBinding;

public final class EditClickListener extends DebouncingOnClickListener {
    public final MainEditOptionsFragment_ViewBinding binding;
    public final MainEditOptionsFragment target;

    public EditClickListener(MainEditOptionsFragment_ViewBinding binding, MainEditOptionsFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onOptionSelected(view);
    }
}
