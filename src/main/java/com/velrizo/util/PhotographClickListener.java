/*
 * Handles the media dialog's photograph option: dismisses the dialog, then posts the "Photograph"
 * report to run 200 ms later on the clicking thread's looper.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

class PhotographClickListener implements View.OnClickListener {
    private final MediaCallback callback;

    private final Dialog dialog;

    PhotographClickListener(Dialog dialog, MediaCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Handler handler = new Handler();
        handler.postDelayed(new PhotographCallbackRunnable(callback), 200);
    }
}
