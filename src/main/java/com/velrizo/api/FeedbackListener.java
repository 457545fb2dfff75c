/*
 * Handles the feedback reply. When JsonParser.isSuccess holds it calls onSuccess; otherwise the
 * server's parsed error message goes to onError.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import org.json.JSONObject;

class FeedbackListener implements Response.Listener<JSONObject> {
    private final ResultCallback callback;

    FeedbackListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean parseStatus = JsonParser.isSuccess(response);

        if (parseStatus) {
            // parseStatus is always true on this branch, so onSuccess always receives true.
            callback.onSuccess(parseStatus);
        } else {
            String error = JsonParser.parseErrorMessage(response);
            callback.onError(error);
        }
    }
}
