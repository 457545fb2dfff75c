/*
 * Connection callback that runs both outcomes on the UI thread of listener.host:
 * AddCardSuccessRunnable on success, ShowMessageRunnable with the message on failure, each given
 * this callback.
 */
package com.velrizo.menuset;

import com.velrizo.api.ConnectionCallback;

class AddCardCallback
implements ConnectionCallback {
    final AddSickSubmitListener listener;

    AddCardCallback(AddSickSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        this.listener.host.runOnUiThread(new AddCardSuccessRunnable(this));
    }

    @Override
    public void onFailure(String msg) {
        this.listener.host.runOnUiThread(new ShowMessageRunnable(this, msg));
    }

}
