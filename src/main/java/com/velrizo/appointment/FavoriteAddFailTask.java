/*
 * Runnable built by FavoriteAddCallback.onFailure with the failure text. It reaches the activity
 * through the parent callback's ui field.
 */
package com.velrizo.appointment;

/**
 * Hides progress before showing the failure message, as FavoriteRemoveFailTask does.
 */
class FavoriteAddFailTask implements Runnable {
    private final String message;
    final FavoriteAddCallback parent;

    FavoriteAddFailTask(FavoriteAddCallback callback, String msg) {
        this.parent = callback;
        this.message = msg;
    }

    @Override
    public void run() {
        this.parent.ui.hideProgress();
        this.parent.ui.showInfoToast(this.message);
    }
}
