/*
 * Shows the failure message from the favorite-state lookup as an info toast; FavoriteCheckCallback
 * posts it with runOnUiThread.
 */
package com.velrizo.appointment;

class FavoriteToastTask implements Runnable {
    final FavoriteCheckCallback parent;
    private final String message;

    FavoriteToastTask(FavoriteCheckCallback callback,String message) {
        this.parent = callback;
        this.message = message;
    }

    @Override
    public void run() {
        this.parent.ui.showInfoToast(this.message);
    }
}
