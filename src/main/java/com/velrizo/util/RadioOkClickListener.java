package com.velrizo.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

/**
 * Handles the prompt dialog's OK button: dismisses the dialog, then posts onConfirm with no delay,
 * so it runs on a later turn of the clicking thread's looper, not inside the click.
 */
class RadioOkClickListener implements View.OnClickListener {
    private final RadioDialogCallback callback;

    private final Dialog dialog;

    RadioOkClickListener(Dialog dialog, RadioDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Handler handler = new Handler();
        handler.post(new OkCallbackRunnable(callback));
    }
}
