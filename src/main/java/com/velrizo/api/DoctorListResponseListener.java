/*
 * Handles the reply to Doctor.fetchDoctors: onResponse casts the payload and hands it to
 * handleResponse. When JsonParser.isSuccess accepts the reply, handleResponse parses a doctor list
 * with JsonParser.parseDoctorList and passes it to onSuccess.
 */
package com.velrizo.api;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for fetching list of doctor. */
class DoctorListResponseListener implements Response.Listener {

    /**  Callback invoked within different web operations.  */
    private final DoctorListCallback callback;

    /**
     * Constructor of DoctorListResponseListener.
     * @param callback Callback invoked within different web operations.
     */
    DoctorListResponseListener(DoctorListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // JsonObjectRequest delivers a JSONObject, so the cast holds for requests built by
        // Doctor.fetchDoctors.
        this.handleResponse((JSONObject) response);
    }

    /**
     * Parses the response and trigger callback upon result.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        if (JsonParser.isSuccess(jsonObject)) {
            List list = JsonParser.parseDoctorList(jsonObject);
            this.callback.onSuccess(list);
        } else {
            // A rejected reply gets the fixed message, not the server's text, so to the caller it
            // reads like a network failure.
            this.callback.onFailure("暂时无法连接服务器");
        }
    }

}
