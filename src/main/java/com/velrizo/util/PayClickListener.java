/*
 * Handles the pay dialog's next button by reporting one fixed payment method string, then
 * dismissing; no other method can be chosen here.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

class PayClickListener implements View.OnClickListener {

    private final PaymentCallback callback;

    private final Dialog dialog;

    PayClickListener(PaymentCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String payMethod = "医院现场支付";
        callback.onPaymentSelected(payMethod);

        dialog.dismiss();
    }
}
