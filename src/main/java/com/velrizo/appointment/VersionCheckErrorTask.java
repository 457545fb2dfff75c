/*
 * Runnable built from a VersionCheckCallback and a message. run reaches the activity through
 * owner.owner, the callback's own owner field.
 */
package com.velrizo.appointment;

class VersionCheckErrorTask implements Runnable {
    VersionCheckErrorTask(VersionCheckCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    /**
     * Hides the progress indicator before showing the error from the version check.
     */
    public void run() {
        owner.owner.hideProgress();
        owner.owner.showInfoToast(message);
    }

    final VersionCheckCallback owner;
    private final String message;
}
