/*
 * Reports the prompt dialog's OK press as onConfirm, the same callback the confirm button uses.
 */
package com.velrizo.util;

class OkCallbackRunnable implements Runnable {
    private final RadioDialogCallback callback;

    OkCallbackRunnable(RadioDialogCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.onConfirm();
    }
}
