/*
 * Runs on the UI thread after a failed cancel request and shows the returned error message as an
 * info toast on myOrder.
 */
package com.velrizo.menuset;

class ShowCancelErrorRunnable implements Runnable {

    final CancelOrderCallback owner;

    private final String message;

    ShowCancelErrorRunnable(CancelOrderCallback cancelOrderCallback, String message) {
        this.owner = cancelOrderCallback;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.showInfoToast(this.message);
    }
}
