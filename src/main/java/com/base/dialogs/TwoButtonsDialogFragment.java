/*
 * Shows a titled alert whose two button labels come from arguments, and forwards either button's
 * click, with its button id, to the hosting activity. newInstance stores title and labels in a
 * Bundle so a recreated fragment builds the same dialog. The host must implement
 * TwoButtonsDialogListener or the cast in onClick throws.
 */
package com.base.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

public class TwoButtonsDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    public static TwoButtonsDialogFragment newInstance(String title, String positive, String negative, boolean cancelable) {
        TwoButtonsDialogFragment fragment = new TwoButtonsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        fragment.setArguments(args);
        // With cancelable false, back press and taps outside don't dismiss the dialog, so the user
        // has to pick a button.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setPositiveButton(getArguments().getString(ARG_POSITIVE), this)
                .setNegativeButton(getArguments().getString(ARG_NEGATIVE), this)
                .create();
    }

    /**
     * Both buttons share this handler; which is BUTTON_POSITIVE or BUTTON_NEGATIVE and tells them
     * apart.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((TwoButtonsDialogListener) getActivity()).onClick(this, dialog, which);
    }

    public interface TwoButtonsDialogListener {
        void onClick(TwoButtonsDialogFragment dialogFragment, DialogInterface dialogInterface, int which);
    }
}
