package com.quanovia.quanovia.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Spinner dialog with one line of text, shown while a request or a save is running. One instance
 * may be shown, dismissed and shown again.
 */
public class NormalProgressDialog extends DialogFragment {

    private static final String KEY_MESSAGE = "message";

    public static NormalProgressDialog newInstance(String msg) {
        NormalProgressDialog dialog = new NormalProgressDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, msg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(getArguments().getString(KEY_MESSAGE));
        return dialog;
    }

    /**
     * Changes the text. Before the dialog is shown it is kept in the arguments for
     * onCreateDialog; while it is shown the visible text changes too.
     */
    public void setMessage(String msg) {
        getArguments().putString(KEY_MESSAGE, msg);
        if (getDialog() instanceof ProgressDialog) {
            ((ProgressDialog) getDialog()).setMessage(msg);
        }
    }

    /**
     * Shows the dialog unless this instance is already added, so repeated calls show it once.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded()) {
            show(manager, tag);
        }
    }
}
