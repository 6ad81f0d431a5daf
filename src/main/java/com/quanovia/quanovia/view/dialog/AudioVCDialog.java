package com.quanovia.quanovia.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Tells the user that the verify code comes by a voice call, after a voice code was requested.
 */
public class AudioVCDialog extends DialogFragment {

    public static AudioVCDialog newInstance() {
        return new AudioVCDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("语音验证码")
                .setMessage("我们将以电话形式告知您验证码，请注意接听")
                .setPositiveButton("知道了", null)
                .create();
    }

    /**
     * Shows the dialog unless this instance is already added.
     */
    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded()) {
            show(manager, tag);
        }
    }
}
