/*
 * Receives the payment method text chosen in the pay dialog.
 */
package com.velrizo.util;

public interface PaymentCallback {
    void onPaymentSelected(String payMethod);
}
