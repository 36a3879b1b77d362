package unnamed;

import android.widget.RadioGroup;

import com.pg.fragments.MainEditOptionsFragment;

public final class MainEditOptionsCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainEditOptionsFragment fragment;

    public MainEditOptionsCheckListener(MainEditOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // the checked button marks the selected option; its click opens it
    }
}
