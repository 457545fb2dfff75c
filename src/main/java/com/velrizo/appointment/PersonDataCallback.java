/*
 * Forwards the outcome of personUI's list request to the UI thread, as ShowErrorMessageTask on
 * failure or as StoreListTask on success.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.api.ListCallback;

class PersonDataCallback implements ListCallback {
    PersonDataCallback(personUI owner) {
        this.owner = owner;
    }

    public void onFailure(String info) {
        owner.runOnUiThread(new ShowErrorMessageTask(this, info));
    }

    public void onSuccess(List result) {
        owner.runOnUiThread(new StoreListTask(this, result));
    }

    final personUI owner;
}
