/*
 * Handles the prompt dialog's cancel button: dismisses the dialog, then posts onCancel to run 200
 * ms later on the clicking thread's looper.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final RadioDialogCallback callback;

    private final Dialog dialog;

    CancelClickListener(Dialog dialog, RadioDialogCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Handler handler = new Handler();
        handler.postDelayed(new CancelCallbackRunnable(callback), 200);
    }
}
