/*
 * Provides a top bar of editing actions: home, rotate, effect, edit, clip and save. A single click
 * handler serves all six buttons and switches on the clicked view's id to call the matching method
 * of MainEditOptionsListener, which the host context must implement. The layout's radio group gets
 * a check listener built around this fragment, and its checked state is cleared every time the
 * fragment resumes.
 */
package com.pg.fragments;

import android.content.Context;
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

import unnamed.MainEditOptionsCheckListener;

public class MainEditOptionsFragment extends Fragment {

    @BindView(R.id.editOptions)
    public RadioGroup editOptions;

    /**
     * Set in onAttach and null after onDetach, which is why every case below checks it.
     */
    public MainEditOptionsListener listener;

    public static MainEditOptionsFragment newInstance() {
        return new MainEditOptionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that lacks the interface fails here at attach time instead of silently ignoring
        // clicks.
        if (context instanceof MainEditOptionsListener) {
            listener = (MainEditOptionsListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MainEditOptionsListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_options, container, false);
        ButterKnife.bind(this, v);
        // The group is bound at this point, so it is safe to attach the listener.
        editOptions.setOnCheckedChangeListener(new MainEditOptionsCheckListener(this));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on each resume means no option shows as selected when the user comes back to
        // this bar.
        editOptions.clearCheck();
    }

    @OnClick({R.id.btnTopHome, R.id.btnTopRotate, R.id.btnTopEffect, R.id.btnTopEdit, R.id.btnTopClip, R.id.btnTopSave})
    public void onOptionSelected(View target) {
        // Dispatch depends only on the view id; an id missing from the cases falls through and
        // does nothing.
        switch (target.getId()) {
            case R.id.btnTopClip:
                if (listener != null) {
                    listener.onClipClick();
                }
                break;
            case R.id.btnTopEdit:
                if (listener != null) {
                    listener.onEditClick();
                }
                break;
            case R.id.btnTopEffect:
                if (listener != null) {
                    listener.onEffectClick();
                }
                break;
            case R.id.btnTopHome:
                if (listener != null) {
                    listener.onHomeClick();
                }
                break;
            case R.id.btnTopRotate:
                if (listener != null) {
                    listener.onRotateClick();
                }
                break;
            case R.id.btnTopSave:
                if (listener != null) {
                    listener.onSaveClick();
                }
                break;
        }
    }

    public interface MainEditOptionsListener {
        void onHomeClick();

        void onRotateClick();

        void onEffectClick();

        void onEditClick();

        void onClipClick();

        void onSaveClick();
    }
}
