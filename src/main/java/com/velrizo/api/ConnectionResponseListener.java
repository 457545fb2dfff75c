/*
 * Handles a reply for a request that reports to a ConnectionCallback. onResponse casts the payload
 * and passes it to handleResponse, which calls the argument-free onSuccess when
 * JsonParser.isSuccess accepts the reply. Otherwise it calls onFailure with the text
 * JsonParser.parseErrorMessage returns. Nothing from a successful reply's body reaches the caller.
 */
package com.velrizo.api;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for requests reporting to a ConnectionCallback. */
class ConnectionResponseListener implements Response.Listener {

    /** Callback to receive handling result. */
    private final ConnectionCallback callback;

    /**
     * Constructor of ConnectionResponseListener.
     * @param callback Callback to receive handling result.
     */
    ConnectionResponseListener(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);
    }

    /**
     * Handles parsing and result calling.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        if (JsonParser.isSuccess(jsonObject)) {
            this.callback.onSuccess();
        } else {
            // The failure text comes from the reply, so it can differ per request, unlike the
            // fixed text of ConnectionErrorListener.
            String message = JsonParser.parseErrorMessage(jsonObject);
            this.callback.onFailure(message);
        }
    }

}
