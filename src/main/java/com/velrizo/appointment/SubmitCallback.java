/*
 * Relays the outcome of the add-card request to addSickUI's UI thread, through
 * ReportSubmitErrorTask on failure and SubmitSuccessTask on success.
 */
package com.velrizo.appointment;

import com.velrizo.api.ConnectionCallback;

class SubmitCallback implements ConnectionCallback {
    SubmitCallback(SubmitClickListener owner) {
        this.owner = owner;
    }

    public void onFailure(String info) {
        owner.owner.runOnUiThread(new ReportSubmitErrorTask(this, info));
    }

    public void onSuccess() {
        owner.owner.runOnUiThread(new SubmitSuccessTask(this));
    }

    final SubmitClickListener owner;
}
