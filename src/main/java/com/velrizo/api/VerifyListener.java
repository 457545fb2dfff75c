/*
 * Handles the send-verify reply. When JsonParser.isSuccess holds, JsonParser.parseCode reads the
 * code from the same reply and it goes to onSuccess. Otherwise the server's parsed error message
 * goes to onError.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import org.json.JSONObject;

class VerifyListener implements Response.Listener<JSONObject> {
    private final VerifyCallback callback;

    VerifyListener(VerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean parseStatus = JsonParser.isSuccess(response);

        if (parseStatus) {
            String code = JsonParser.parseCode(response);

            callback.onSuccess(code);
        } else {
            String error = JsonParser.parseErrorMessage(response);
            callback.onError(error);
        }
    }
}
