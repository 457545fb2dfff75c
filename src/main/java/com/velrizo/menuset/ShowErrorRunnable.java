/*
 * On the UI thread, hides the progress indicator of the activity behind SendCodeCallback and shows
 * the error message as an info toast.
 */
package com.velrizo.menuset;

class ShowErrorRunnable implements Runnable {
    final SendCodeCallback owner;

    private final String message;

    ShowErrorRunnable(SendCodeCallback sendCodeCallback, String message) {
        this.owner = sendCodeCallback;
        this.message = message;
    }

    @Override
    public void run() {
        owner.activity.hideProgress();
        owner.activity.showInfoToast(this.message);
    }
}
