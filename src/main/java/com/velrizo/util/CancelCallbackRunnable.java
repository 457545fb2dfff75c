package com.velrizo.util;

/**
 * Delivers onCancel once the delay has passed.
 */
class CancelCallbackRunnable implements Runnable {
    final CancelClickListener parent;
    private final RadioDialogCallback callback;

    CancelCallbackRunnable(CancelClickListener parent, RadioDialogCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void run() {
        callback.onCancel();
    }
}
