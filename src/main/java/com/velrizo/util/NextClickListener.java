/*
 * Handles the card list's next button: calls onConfirm first and only then dismisses, so the
 * callback runs while the dialog is still showing.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

class NextClickListener implements View.OnClickListener {

    private final ListConfirmCallback callback;

    private final Dialog dialog;

    NextClickListener(ListConfirmCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        callback.onConfirm();
        dialog.dismiss();
    }
}
