/*
 * Result of loading orderActivity's doctors. Failure posts the empty-layout runnable and success
 * posts the list runnable, both on the UI thread, where views may change.
 */
package com.velrizo.menuset;

import java.util.List;

class DoctorLoadCallback implements com.velrizo.api.DoctorListCallback {


    final orderActivity activity;

    DoctorLoadCallback(orderActivity orderActivity) {
        this.activity = orderActivity;

    }

    @Override
    public void onFailure(String errMsg) {
            activity.runOnUiThread(new ShowDoctorEmptyRunnable(this));
    }

    @Override
    public void onSuccess(List docs) {
            activity.runOnUiThread(new ShowDoctorListRunnable(this, docs));
    }
}
