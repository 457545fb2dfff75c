package com.velrizo.util;

/**
 * Delivers onConfirm once the delay has passed.
 */
class ConfirmCallbackRunnable implements Runnable {
    final ConfirmClickListener parent;
    private final RadioDialogCallback callback;

    ConfirmCallbackRunnable(ConfirmClickListener parent, RadioDialogCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void run() {
        callback.onConfirm();
    }
}
