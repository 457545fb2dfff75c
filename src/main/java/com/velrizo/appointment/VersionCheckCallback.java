/*
 * Posts the result of personnalActivity's version check to the UI thread: VersionCheckErrorTask on
 * error, or VersionCheckTask with the received HospitalInfo on success.
 */
package com.velrizo.appointment;

import com.velrizo.api.HospitalInfo;
import com.velrizo.api.ObjectCallback;

class VersionCheckCallback implements ObjectCallback {
    VersionCheckCallback(personnalActivity owner) {
        this.owner = owner;
    }

    public void onError(String message) {
        owner.runOnUiThread(new VersionCheckErrorTask(this, message));
    }

    public void onSuccess(HospitalInfo version) {
        owner.runOnUiThread(new VersionCheckTask(this, version));
    }

    final personnalActivity owner;
}
