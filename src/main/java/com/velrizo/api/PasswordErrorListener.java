/*
 * Maps any Volley network error on the password-reset request to PasswordCallback.onError with one
 * fixed no-connection message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PasswordErrorListener implements Response.ErrorListener {
    private final PasswordCallback callback;

    PasswordErrorListener(PasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError("暂时无法连接服务器");
    }

}
