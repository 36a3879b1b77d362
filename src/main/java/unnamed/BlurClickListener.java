/*
 * Forwards a click to BasicFiltersFragment's onBlurClick; as a DebouncingOnClickListener it drops
 * a second click that follows the first too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pg.fragments.BasicFiltersFragment;
import com.pg.fragments.BasicFiltersFragment_ViewBinding;

public final class BlurClickListener extends DebouncingOnClickListener {
    public final BasicFiltersFragment_ViewBinding binding;
    public final BasicFiltersFragment target;

    public BlurClickListener(BasicFiltersFragment_ViewBinding binding, BasicFiltersFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onBlurClick();
    }
}
