/*
 * Handles the reply to Doctor.addFavorite: onResponse casts the payload to a JSONObject for
 * handleResponse. handleResponse checks it with JsonParser.isSuccess and then calls either
 * onSuccess or onFailure on the caller's FavoriteCallback.
 */
package com.velrizo.api;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for adding favorites. */
class FavoriteAddResponseListener implements Response.Listener {

    /**  Callback invoked within different web operations.  */
    private final FavoriteCallback callback;

    /**
     * Constructor of FavoriteAddResponseListener.
     * @param callback Callback invoked within different web operations.
     */
    FavoriteAddResponseListener(FavoriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);
    }

    /**
     * Parses the response and trigger callback upon result.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        boolean result = JsonParser.isSuccess(jsonObject);
        if (result) {
            // Reached only when result is true, so onSuccess always receives true.
            this.callback.onSuccess(result);
        } else {
            // A rejected reply carries the server's text from JsonParser.parseErrorMessage, while
            // network failures get the fixed message.
            String error = JsonParser.parseErrorMessage(jsonObject);
            this.callback.onFailure(error);
        }
    }

}
