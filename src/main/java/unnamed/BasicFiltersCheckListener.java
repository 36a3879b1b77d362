package unnamed;

import android.widget.RadioGroup;

import com.pg.fragments.BasicFiltersFragment;

public final class BasicFiltersCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final BasicFiltersFragment fragment;

    public BasicFiltersCheckListener(BasicFiltersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // the checked button marks the selected tool; its click applies it
    }
}
