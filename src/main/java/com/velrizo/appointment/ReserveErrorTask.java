/*
 * Hides personUI's progress indicator and shows the failure message from ReserveCallback as an
 * info toast, on the UI thread.
 */
package com.velrizo.appointment;

class ReserveErrorTask implements Runnable {
    final ReserveCallback owner;
    private final String message;

    ReserveErrorTask(ReserveCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    public void run() {
        owner.owner.hideProgress();
        owner.owner.showInfoToast(message);
    }
}
