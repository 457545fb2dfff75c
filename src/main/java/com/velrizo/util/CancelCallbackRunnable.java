/*
 * Reports the prompt dialog's cancel choice by calling onCancel on the callback when run.
 */
package com.velrizo.util;

class CancelCallbackRunnable implements Runnable {
    private final RadioDialogCallback callback;

    CancelCallbackRunnable(RadioDialogCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.onCancel();
    }
}
