/*
 * Receives the login result for loginActivity and posts UI work. It posts an error runnable on
 * failure and a success runnable only when the flag is true.
 */
package com.velrizo.menuset;

import com.velrizo.api.ResultCallback;

class LoginCallback implements ResultCallback {

    final loginActivity activity;

    LoginCallback(loginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        activity.runOnUiThread(new ShowLoginErrorRunnable(this, errorMsg));
    }

    @Override
    public void onSuccess(boolean success) {
        // A false flag posts nothing at all.
        if (success) {
            activity.runOnUiThread(new LoginSuccessRunnable(this));
        }
    }
}
