/*
 * Runs on the UI thread after a card submission fails. It hides addSickUI's progress and shows the
 * server message as an info toast.
 */
package com.velrizo.appointment;

class ReportSubmitErrorTask implements Runnable {
    final SubmitCallback owner;
    private final String message;

    ReportSubmitErrorTask(SubmitCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    public void run() {
        owner.owner.owner.hideProgress();
        owner.owner.owner.showInfoToast(message);
    }
}
