/*
 * Receives the displayed Reserve object when the order dialog's confirm button is pressed.
 */
package com.velrizo.util;

import com.velrizo.api.Reserve;

public interface OrderCallback {
    void onOrderConfirmed(Reserve orderInfo);
}
