/*
 * On the UI thread, hides progress on the host reached through AddCardCallback's listener and
 * shows the given message as an info toast.
 */
package com.velrizo.menuset;

class ShowMessageRunnable implements Runnable {
    final AddCardCallback owner;

    private final String message;

    ShowMessageRunnable(AddCardCallback addCardCallback, String message) {
        this.owner = addCardCallback;
        this.message = message;
    }

    @Override
    public void run() {
        owner.listener.host.hideProgress();
        owner.listener.host.showInfoToast(this.message);
    }
}
