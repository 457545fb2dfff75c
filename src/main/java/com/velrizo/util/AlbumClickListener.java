/*
 * Handles the media dialog's album option: dismisses the dialog, then posts the "Album" report to
 * run 200 ms later on the clicking thread's looper.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    private final MediaCallback callback;

    private final Dialog dialog;

    AlbumClickListener(Dialog dialog, MediaCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Handler handler = new Handler();
        handler.postDelayed(new AlbumCallbackRunnable(callback), 200);
    }
}
