/*
 * On the UI thread after a failed delete request, hides progress and shows the error message. It
 * does not restore the card already removed from the local list.
 */
package com.velrizo.menuset;

class ShowDeleteErrorRunnable implements Runnable {
    final DeleteRequestCallback owner;

    private final String message;

    ShowDeleteErrorRunnable(DeleteRequestCallback deleteRequestCallback, String message) {
        this.owner = deleteRequestCallback;
        this.message = message;
    }

    @Override
    public void run() {
        owner.owner.hideProgress();
        owner.owner.showInfoToast(this.message);
    }
}
