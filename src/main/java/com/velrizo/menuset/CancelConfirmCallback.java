/*
 * Runs when the user acts on a reservation's order dialog. Instead of cancelling at once, it opens
 * a second confirmation dialog, and only that dialog's confirm button sends the cancel request.
 */
package com.velrizo.menuset;

import com.velrizo.api.Reserve;
import com.velrizo.util.DialogFactory;
import com.velrizo.util.OrderCallback;

class CancelConfirmCallback implements OrderCallback {

    final OrderItemClickListener owner;

    CancelConfirmCallback(OrderItemClickListener orderItemClickListener) {
        this.owner = orderItemClickListener;
    }

    @Override
    public void onOrderConfirmed(Reserve item) {
        DialogFactory.showMessageDialog(owner.activity.context, "确认取消预约", new CancelAppointmentCallback(this, item));
    }
}
