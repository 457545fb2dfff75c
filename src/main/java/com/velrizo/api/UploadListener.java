/*
 * Handles the plain-string reply of the multipart face upload. It logs the body and reports true
 * whatever the body contains.
 */
package com.velrizo.api;

import android.util.Log;

import com.android.volley.Response;

class UploadListener implements Response.Listener<String> {
    private final BooleanCallback callback;
    UploadListener(BooleanCallback callback) {
        this.callback = callback;
    }
    @Override
    public void onResponse(String response) {
        Log.e("", "### response : " + response);
        callback.onResult(true);
    }
}
