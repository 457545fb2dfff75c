/*
 * Handles a completed area-list reply for the caller's AreaCallback. Volley calls onResponse,
 * which casts the payload and passes it to handleResponse. A reply that JsonParser.isSuccess
 * accepts is turned into a list and sent to onSuccess; any other reply ends in onFailure.
 */
package com.velrizo.api;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for requesting area list. */
class AreaResponseListener implements Response.Listener {

    /** Callback for processing parsing result. */
    private final AreaCallback callback;

    /**
     * Constructor of AreaResponseListener.
     * @param callback Callback for processing parsing result.
     */
    AreaResponseListener(AreaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // Area.fetchAreas builds a JsonObjectRequest, which delivers a JSONObject, so this cast
        // holds for those requests.
        this.handleResponse((JSONObject) response);
    }

    /**
     * Process the response.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        if (JsonParser.isSuccess(jsonObject)) {
            List list = JsonParser.parseHospitals(jsonObject);
            this.callback.onSuccess(list);
        } else {
            // The server's own error text is not read here, so a rejected reply gives the same
            // fixed message as a network failure in AreaErrorListener.
            this.callback.onFailure("暂时无法连接服务器");
        }
    }

}
