/*
 * Reports the prompt dialog's confirm choice by calling onConfirm on the callback when run.
 */
package com.velrizo.util;

class ConfirmCallbackRunnable implements Runnable {
    private final RadioDialogCallback callback;

    ConfirmCallbackRunnable(RadioDialogCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.onConfirm();
    }
}
