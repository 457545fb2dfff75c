/*
 * Routes the status of personUI's reservation request to the UI thread: ReserveErrorTask carries
 * the failure text and ReserveSuccessTask handles success.
 */
package com.velrizo.appointment;

import com.velrizo.api.StatusCallback;

class ReserveCallback implements StatusCallback {
    ReserveCallback(personUI owner) {
        this.owner = owner;
    }

    public void onFailure(String info) {
        owner.runOnUiThread(new ReserveErrorTask(this, info));
    }

    public void onSuccess() {
        owner.runOnUiThread(new ReserveSuccessTask(this));
    }

    final personUI owner;
}
