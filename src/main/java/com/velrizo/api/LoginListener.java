/*
 * Handles the replies to the login and register requests that UserApi.requestUrl queues.
 * JsonParser.parseLoginToken reads the reply together with the given UserPrefs, and its boolean
 * decides the path.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;
import com.velrizo.httputil.UserPrefs;

import org.json.JSONObject;

class LoginListener implements Response.Listener<JSONObject> {
    private final UserPrefs source;
    private final ResultCallback callback;

    LoginListener(UserPrefs source, ResultCallback callback) {
        this.source = source;
        this.callback = callback;
    }
    @Override
    public void onResponse(JSONObject response) {
        // On true the callback gets onSuccess(true). On false the server's error message is parsed
        // from the same reply and passed to onError.
        boolean parseStatus = JsonParser.parseLoginToken(source, response);

        if(parseStatus) {
            callback.onSuccess(parseStatus);
        } else {
            String error = JsonParser.parseErrorMessage(response);
            callback.onError(error);
        }
    }
}
