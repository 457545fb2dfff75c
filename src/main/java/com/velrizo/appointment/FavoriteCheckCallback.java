/*
 * Receives the doctor lookup that sets the favorite button and posts each outcome to the UI
 * thread: success to FavoriteStateTask, the failure message to FavoriteToastTask.
 */
package com.velrizo.appointment;

import com.velrizo.api.Doctor;
import com.velrizo.api.DoctorCallback;

class FavoriteCheckCallback implements DoctorCallback {
    final DocReservertionUi ui;

    FavoriteCheckCallback(DocReservertionUi ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(Doctor doctor) {
        ui.runOnUiThread(new FavoriteStateTask(this, doctor));
    }

    @Override
    public void onFailure(String message) {
        ui.runOnUiThread(new FavoriteToastTask(this, message));
    }
}
