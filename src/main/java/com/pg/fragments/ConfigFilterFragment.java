/*
 * Provides a panel for adjusting the current filter or item: a seek bar for single-input filters,
 * sticker options for flip and delete, and cancel and confirm buttons. The host context must
 * implement ConfigFilterListener, and user actions are forwarded to it, with seek bar positions
 * converted into the filter's value range. setFilter and showStickerOptions may run before the
 * view exists; they record their state in filter and stickerOptionsShown, and onResume reapplies
 * both once the views are bound. Views are bound in onCreateView and released in onDestroyView
 * through the stored Unbinder.
 */
package com.pg.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pg.R;
import com.pg.filters.Filter;
import com.pg.filters.OneInputFilter;

public class ConfigFilterFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.cancelConfig)
    public ImageView cancelConfig;
    @BindView(R.id.stickerOptions)
    public LinearLayout stickerOptions;
    @BindView(R.id.flipItem)
    public ImageView flipItem;
    @BindView(R.id.deleteItemConfig)
    public ImageView deleteItemConfig;
    @BindView(R.id.seekbarConfig)
    public SeekBar seekbarConfig;
    @BindView(R.id.confirmConfig)
    public ImageView confirmConfig;
    /**
     * Remembered so the sticker options' visibility can be restored in onResume when views were
     * missing at the time of the call.
     */
    public boolean stickerOptionsShown;
    public Unbinder unbinder;
    public ConfigFilterListener listener;
    /**
     * Kept even while no view exists; onResume pushes it into the views again.
     */
    public Filter filter;

    public static ConfigFilterFragment newInstance() {
        return new ConfigFilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_config_filter, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views; until then the view
        // fields stay non-null.
        unbinder = ButterKnife.bind(this, v);
        seekbarConfig.setOnSeekBarChangeListener(this);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails here at attach time, not later on the first click.
        if (context instanceof ConfigFilterListener) {
            listener = (ConfigFilterListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ConfigFilterListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * With the view bound, clearing the filter hides the seek bar but leaves the sticker options
     * as they are, because the non-null branch is skipped; it returns this for chaining.
     */
    public ConfigFilterFragment init() {
        setFilter(null);
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        setFilter(filter);
        // The flag is read after setFilter has run, so with a non-null filter it has just been
        // reset to false and the options stay hidden; with no filter, the recorded flag is
        // applied.
        showStickerOptions(stickerOptionsShown);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress calls from setFilter also reach this callback, but with fromUser false, so
        // only real drags are sent to the listener.
        if (fromUser && listener != null) {
            listener.onProgressChanged(progressToValue(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTrackingTouch();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStopTrackingTouch();
        }
    }

    @OnClick(R.id.cancelConfig)
    public void onCancelConfigClick() {
        if (listener != null) {
            listener.onConfirmChanges(false);
        }
    }

    @OnClick(R.id.confirmConfig)
    public void onConfirmConfigClick() {
        if (listener != null) {
            listener.onConfirmChanges(true);
        }
    }

    @OnClick(R.id.deleteItemConfig)
    public void onDeleteItemConfigClick() {
        if (listener != null) {
            listener.onDeleteClicked();
        }
    }

    @OnClick(R.id.flipItem)
    public void onFlipItemClick() {
        if (listener != null) {
            listener.onFlipClicked();
        }
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        // Without views only the filter is stored; onResume calls this again once the seek bar is
        // bound.
        if (seekbarConfig != null) {
            seekbarConfig.setVisibility(View.GONE);
            // Any non-null filter hides the sticker options; a null filter leaves them untouched.
            if (filter != null) {
                stickerOptionsShown = false;
                stickerOptions.setVisibility(View.GONE);
                if (filter instanceof OneInputFilter) {
                    // valueToProgress casts to OneInputFilter, so it is only called inside this
                    // branch; progress is set before the bar becomes visible.
                    seekbarConfig.setProgress(valueToProgress());
                    seekbarConfig.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Maps the filter's current value from its min..max range onto the seek bar's 0..max range.
    public final int valueToProgress() {
        OneInputFilter filter = ((OneInputFilter) this.filter);
        float start = filter.getMinValue();
        float end = filter.getMaxValue();
        float value = filter.getValue();
        int max = seekbarConfig.getMax();

        // Example: min 0, max 2, value 0.5, bar max 100 gives 0.5 / 2 * 100 = 25; the int cast
        // truncates, so 0.509 also gives 25.
        return ((int) ((value - start) / (end - start) * max));
    }

    // Maps a seek bar position back onto the filter's min..max range.
    public final float progressToValue(int progress) {
        OneInputFilter filter = ((OneInputFilter) this.filter);
        float start = filter.getMinValue();
        float end = filter.getMaxValue();
        int max = seekbarConfig.getMax();
        // The reverse of valueToProgress: progress 25 with min 0, max 2 and bar max 100 gives 25 *
        // 2 / 100 + 0 = 0.5; the float range makes the division non-integer.
        return progress * (end - start) / max + start;
    }

    public void showStickerOptions(boolean show) {
        this.stickerOptionsShown = show;
        // deleteItemConfig serves as the sign that views are bound; when it is null, only the flag
        // is stored for onResume.
        if (deleteItemConfig != null) {
            stickerOptions.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public interface ConfigFilterListener {
        void onConfirmChanges(boolean apply);

        void onProgressChanged(float newValue);

        void onDeleteClicked();

        void onFlipClicked();

        void onStartTrackingTouch();

        void onStopTrackingTouch();
    }
}
