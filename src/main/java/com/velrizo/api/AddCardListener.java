/*
 * Turns the JSON reply to an add-card request into a ConnectionCallback outcome. When
 * JsonParser.isSuccess holds it calls onSuccess; otherwise it passes the server's parsed error
 * message to onFailure.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import org.json.JSONObject;

class AddCardListener implements Response.Listener<JSONObject> {
    private final ConnectionCallback callback;

    AddCardListener(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean isSuccessfully = JsonParser.isSuccess(response);
        if (isSuccessfully) {
            callback.onSuccess();
        } else {
            String error = JsonParser.parseErrorMessage(response);
            callback.onFailure(error);
        }
    }
}
