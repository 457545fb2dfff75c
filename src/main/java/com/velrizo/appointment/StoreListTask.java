/*
 * On the UI thread, stores the patient list in personUI's static patientList, which every personUI
 * instance shares, then hides progress.
 */
package com.velrizo.appointment;

import java.util.List;

class StoreListTask implements Runnable {
    StoreListTask(PersonDataCallback owner, List result) {
        this.owner = owner;
        patientResult = result;
    }

    public void run() {
        personUI.patientList = patientResult;
        owner.owner.hideProgress();
    }

    private final List patientResult;
    final PersonDataCallback owner;
}
