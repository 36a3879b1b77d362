/*
 * Provides a panel of rotate, flip and crop actions, with five click handlers that each forward to
 * the matching method of RotateCropListener. The host context must implement that interface:
 * onAttach stores it and onDetach clears it. Every handler checks for null, so a click arriving
 * while the fragment is detached does nothing. The view is inflated and bound in onCreateView,
 * which attaches the handlers.
 */
package com.pg.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pg.R;

public class RotateCropFragment extends Fragment {


    /**
     * Non-null only between onAttach and onDetach.
     */
    public RotateCropListener listener;

    public static RotateCropFragment newInstance() {
        return new RotateCropFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rotate_crop, container, false);
        // No fields are bound here; bind only attaches the click handlers below to views inside v.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Bound by a literal id, so it fires only if a view in this layout carries exactly that id.
     */
    @OnClick(2131362015)
    public void onRotateRightClick() {
        if (listener != null) {
            listener.onRotateRightClick();
        }
    }

    @OnClick(2131362014)
    public void onRotateLeftClick() {
        if (listener != null) {
            listener.onRotateLeftClick();
        }
    }

    @OnClick(2131361925)
    public void onFlipHorizontalClick() {
        if (listener != null) {
            listener.onFlipHorizontalClick();
        }
    }

    @OnClick(2131361927)
    public void onFlipVerticalClick() {
        if (listener != null) {
            listener.onFlipVerticalClick();
        }
    }


    @OnClick(2131361881)
    public void onCropClick() {
        if (listener != null) {
            listener.onCropClick();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails at attach time rather than on the first click.
        if (context instanceof RotateCropListener) {
            listener = (RotateCropListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement RotateCropListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * The host implements this interface; each method matches one button of the panel.
     */
    public interface RotateCropListener {
        void onRotateRightClick();

        void onRotateLeftClick();

        void onFlipHorizontalClick();

        void onFlipVerticalClick();

        void onCropClick();


    }
}
