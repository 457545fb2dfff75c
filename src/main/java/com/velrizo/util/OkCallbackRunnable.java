package com.velrizo.util;

/**
 * Calls onConfirm for the OK button.
 */
class OkCallbackRunnable implements Runnable {
    final RadioOkClickListener parent;
    private final RadioDialogCallback callback;

    OkCallbackRunnable(RadioOkClickListener parent, RadioDialogCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void run() {
        callback.onConfirm();
    }
}
