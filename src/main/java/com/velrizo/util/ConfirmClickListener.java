/*
 * Handles the prompt dialog's confirm button: dismisses the dialog, then posts onConfirm to run
 * 200 ms later on the clicking thread's looper.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    private final RadioDialogCallback callback;

    private final Dialog dialog;

    ConfirmClickListener(Dialog dialog, RadioDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Handler handler = new Handler();
        handler.postDelayed(new ConfirmCallbackRunnable(callback), 200);
    }

}
