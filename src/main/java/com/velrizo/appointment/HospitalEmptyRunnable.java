/*
 * Runs on the UI thread after a failed area request, showing HospitalView's empty view with the
 * error message and hiding the progress dialog started by loadHospitals.
 */
package com.velrizo.appointment;

import android.view.View;

class HospitalEmptyRunnable implements Runnable {

    final HospitalDataCallback dataCallback;
    private final String message;

    HospitalEmptyRunnable(HospitalDataCallback callback, String message) {
        dataCallback = callback;
        this.message = message;
    }

    public void run() {
        dataCallback.hospitalView.emptyView.setVisibility(View.VISIBLE);
        dataCallback.hospitalView.emptyView.setText(message);
        dataCallback.hospitalView.hideProgress();
    }
}
