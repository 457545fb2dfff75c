/*
 * Closes the pay dialog from its OK button without reporting a payment method.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

class PayOkClickListener implements View.OnClickListener {

    private final Dialog dialog;

    PayOkClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
