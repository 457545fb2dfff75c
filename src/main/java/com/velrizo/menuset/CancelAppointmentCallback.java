/*
 * Second confirmation step for cancelling a reservation. Confirming the message dialog asks
 * myOrder to cancel the held Reserve by its id, and dismissing the dialog does nothing.
 */
package com.velrizo.menuset;

import com.velrizo.api.Reserve;
import com.velrizo.util.RadioDialogCallback;

class CancelAppointmentCallback implements RadioDialogCallback {

    final CancelConfirmCallback owner;

    private final Reserve item;

    CancelAppointmentCallback(CancelConfirmCallback cancelConfirmCallback, Reserve item) {
        this.owner = cancelConfirmCallback;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        owner.owner.activity.cancelOrder(item.getReserveId());
    }

    @Override
    public void onCancel() {
    }
}
