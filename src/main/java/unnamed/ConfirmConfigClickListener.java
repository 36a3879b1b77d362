/*
 * Click handler built by the ConfigFilterFragment view binding that forwards a click to the
 * fragment's onConfirmConfigClick. Butter Knife's DebouncingOnClickListener ignores repeat clicks
 * until the first one has been handled, so a quick double tap confirms only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pg.fragments.ConfigFilterFragment;
import com.pg.fragments.ConfigFilterFragment_ViewBinding;

public final class ConfirmConfigClickListener extends DebouncingOnClickListener {
    public final ConfigFilterFragment_ViewBinding binding;
    public final ConfigFilterFragment target;

    public ConfirmConfigClickListener(ConfigFilterFragment_ViewBinding binding, ConfigFilterFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onConfirmConfigClick();
    }
}
