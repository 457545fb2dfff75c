/*
 * Receives the area list result for HospitalView and moves both outcomes to the UI thread: a
 * failure message goes to HospitalEmptyRunnable, a list of items to SetListAdapterTask.
 */
package com.velrizo.appointment;

import com.velrizo.api.AreaCallback;

import java.util.List;

class HospitalDataCallback implements AreaCallback {

    final HospitalView hospitalView;

    HospitalDataCallback(HospitalView hospitalView) {
        this.hospitalView = hospitalView;
    }

    @Override
    public void onFailure(String error) {
        hospitalView.runOnUiThread(new HospitalEmptyRunnable(this, error));
    }

    @Override
    public void onSuccess(List items) {
        hospitalView.runOnUiThread(new SetListAdapterTask(this, items));
    }
}
