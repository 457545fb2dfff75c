/*
 * On the UI thread, hides personUI's progress and shows the failure text of the list request as an
 * info toast.
 */
package com.velrizo.appointment;

class ShowErrorMessageTask implements Runnable {
    ShowErrorMessageTask(PersonDataCallback owner, String info) {
        this.owner = owner;
        message = info;
    }

    public void run() {
        owner.owner.hideProgress();
        owner.owner.showInfoToast(message);
    }

    private final String message;
    final PersonDataCallback owner;
}
