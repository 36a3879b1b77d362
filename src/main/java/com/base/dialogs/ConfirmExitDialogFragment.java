/*
 * Asks the user to confirm leaving with a message, an OK button that reports back to the hosting
 * activity and a Cancel button. The host activity must implement ConfirmExitDialogListener.
 */
package com.base.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.base.R;

public class ConfirmExitDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static ConfirmExitDialogFragment newInstance() {
        return new ConfirmExitDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel gets a null listener, so it only closes the dialog and no callback runs.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_exit)
                .setPositiveButton(R.string.alert_ok, this)
                .setNegativeButton(R.string.alert_cancel, null)
                .create();
    }

    /**
     * Only OK is wired to this listener, so any call here means confirmed; a host that is not a
     * ConfirmExitDialogListener throws ClassCastException.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ConfirmExitDialogListener) getActivity()).onConfirmExitDialog(this);
    }

    public interface ConfirmExitDialogListener {
        void onConfirmExitDialog(ConfirmExitDialogFragment fragment);
    }
}
