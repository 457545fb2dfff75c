/*
 * Shows the payment method chosen in a picker by writing that string into personUI's payText view.
 */
package com.velrizo.appointment;

import com.velrizo.util.PaymentCallback;

class SetTextCallback implements PaymentCallback {
    SetTextCallback(personUI owner) {
        this.owner = owner;
    }

    public void onPaymentSelected(String method) {
        owner.payText.setText(method);
    }

    final personUI owner;
}
