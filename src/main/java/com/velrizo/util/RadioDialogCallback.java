/*
 * Receives the prompt dialog's outcome; both the confirm and OK buttons report onConfirm.
 */
package com.velrizo.util;

public interface RadioDialogCallback {
    void onCancel();

    void onConfirm();
}
