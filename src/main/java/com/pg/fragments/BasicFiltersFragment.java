/*
 * Hosts a radio group of five basic image adjustments: blur, brightness, contrast, saturation and
 * sharpen. Each click handler first stores the chosen type in the one shared BasicFilters
 * instance. It then posts an EffectSelectedEvent on the default EventBus, passing that same
 * instance. The view is inflated and bound in onCreateView, where the radio group also gets a
 * check listener built around this fragment.
 */
package com.pg.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pg.R;
import com.pg.events.EffectSelectedEvent;
import com.pg.filters.BasicFilters;
import com.pg.filters.Filter;

import de.greenrobot.event.EventBus;

import unnamed.BasicFiltersCheckListener;

public class BasicFiltersFragment extends Fragment {
    /**
     * getFilter returns this same object, and every event carries it, so later clicks change the
     * selection seen through any reference already handed out.
     */
    public final BasicFilters filters = new BasicFilters();

    @BindView(R.id.basicFilters)
    public RadioGroup basicFilters;

    public static BasicFiltersFragment newInstance() {
        return new BasicFiltersFragment();
    }


    public Filter getFilter() {
        return filters;
    }

    @OnClick(R.id.btn_blur)
    public void onBlurClick() {
        // The type is set before posting so that the filters object passed with the event already
        // reports the new selection.
        filters.setSelectedFilter(BasicFilters.Type.BLUR);
        EventBus.getDefault().post(new EffectSelectedEvent(EffectSelectedEvent.Type.BASIC_FILTER, filters));
    }

    @OnClick(R.id.btn_brightness)
    public void onBrightnessClick() {
        filters.setSelectedFilter(BasicFilters.Type.BRIGHT);
        EventBus.getDefault().post(new EffectSelectedEvent(EffectSelectedEvent.Type.BASIC_FILTER, filters));
    }

    @OnClick(R.id.btn_contrast)
    public void onContrastClick() {
        filters.setSelectedFilter(BasicFilters.Type.CONTRAST);
        EventBus.getDefault().post(new EffectSelectedEvent(EffectSelectedEvent.Type.BASIC_FILTER, filters));
    }

    @OnClick(R.id.btn_saturation)
    public void onSaturationClick() {
        filters.setSelectedFilter(BasicFilters.Type.SATURATION);
        EventBus.getDefault().post(new EffectSelectedEvent(EffectSelectedEvent.Type.BASIC_FILTER, filters));
    }

    @OnClick(R.id.btn_sharpness)
    public void onSharpnessClick() {
        filters.setSelectedFilter(BasicFilters.Type.SHARPEN);
        EventBus.getDefault().post(new EffectSelectedEvent(EffectSelectedEvent.Type.BASIC_FILTER, filters));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_basic_filters, container, false);
        // Binding must come first: basicFilters stays null until ButterKnife fills it, and the
        // next line would throw without it.
        ButterKnife.bind(this, v);
        basicFilters.setOnCheckedChangeListener(new BasicFiltersCheckListener(this));
        return v;
    }

}
