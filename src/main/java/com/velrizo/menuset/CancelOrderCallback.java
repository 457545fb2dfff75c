/*
 * Receives the result of a cancel-reservation request and moves it onto myOrder's UI thread.
 * Failure posts an error runnable, and success posts a runnable carrying the returned flag.
 */
package com.velrizo.menuset;

import com.velrizo.api.CancelReserveCallback;

class CancelOrderCallback implements CancelReserveCallback {

    final myOrder activity;

    CancelOrderCallback(myOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.runOnUiThread(new ShowCancelErrorRunnable(this, errorMessage));
    }

    @Override
    public void onSuccess(boolean success) {
        activity.runOnUiThread(new ShowCancelSuccessRunnable(this, success));
    }
}
