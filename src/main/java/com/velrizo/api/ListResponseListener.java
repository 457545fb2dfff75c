/*
 * Handles a reply for a request that reports to a ListCallback. handleResponse is reached through
 * onResponse's cast; when JsonParser.isSuccess accepts the reply, it parses a list with
 * JsonParser.parseMembers and sends it to onSuccess.
 */
package com.velrizo.api;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for actions requiring list result. */
class ListResponseListener implements Response.Listener {

    /** Callback to receive handling result. */
    private final ListCallback callback;

    /**
     * Constructor of ListResponseListener.
     * @param callback Callback to receive handling result.
     */
    ListResponseListener(ListCallback callback) {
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
            List list = JsonParser.parseMembers(jsonObject);
            this.callback.onSuccess(list);
        } else {
            // Rejected replies pass on the server's message from JsonParser.parseErrorMessage, so
            // callers see different text here than for network failures in ListErrorListener.
            String message = JsonParser.parseErrorMessage(jsonObject);
            this.callback.onFailure(message);
        }
    }
}
