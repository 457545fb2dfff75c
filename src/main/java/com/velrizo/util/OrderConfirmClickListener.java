/*
 * Handles the order dialog's confirm button: dismisses the dialog first, then passes the stored
 * order to onOrderConfirmed at once, with no delay, unlike the prompt and media buttons.
 */
package com.velrizo.util;

import android.app.Dialog;
import android.view.View;

import com.velrizo.api.Reserve;

class OrderConfirmClickListener implements View.OnClickListener {
    private final OrderCallback callback;

    private final Reserve orderInfo;

    private final Dialog dialog;

    OrderConfirmClickListener(Dialog dialog, OrderCallback callback, Reserve orderInfo) {
        this.dialog = dialog;
        this.callback = callback;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onOrderConfirmed(orderInfo);
    }
}
