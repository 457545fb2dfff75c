/*
 * Runnable that FavoriteRemoveCallback.onFailure builds with the error text. run reaches the
 * activity through parent.ui and touches its views, so it runs on the UI thread as posted.
 */
package com.velrizo.appointment;

/**
 * Hides progress before showing the message, so the spinner never stays after a failed removal.
 */
class FavoriteRemoveFailTask implements Runnable {
    private final String message;
    final FavoriteRemoveCallback parent;

    FavoriteRemoveFailTask(FavoriteRemoveCallback callback, String message) {
        this.parent = callback;
        this.message = message;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        this.parent.ui.showInfoToast(this.message);
    }
}
