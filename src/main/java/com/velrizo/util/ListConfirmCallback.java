/*
 * Notified when the card list's next button is pressed, before dismissal.
 */
package com.velrizo.util;

public interface ListConfirmCallback {
    void onConfirm();
}
