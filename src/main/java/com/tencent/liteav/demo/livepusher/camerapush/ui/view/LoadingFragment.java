/*
 * Supplies a spinner dialog with a fixed loading message that cannot be cancelled, built each time
 * the fragment creates its dialog.
 */
package com.tencent.liteav.demo.livepusher.camerapush.ui.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A spinner shown while a request runs.
 */
public class LoadingFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("加载中...");
        // This is set on the fragment rather than the dialog, so back presses cannot dismiss it
        // and only a dismiss in code closes it.
        setCancelable(false);
        return dialog;
    }
}
