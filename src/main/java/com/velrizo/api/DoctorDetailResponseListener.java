/*
 * Handles the reply to Doctor.fetchDoctorDetail: onResponse casts the payload to a JSONObject and
 * passes it to handleResponse. When JsonParser.isSuccess accepts the reply, handleResponse builds
 * one Doctor with JsonParser.parseDoctor. Any rejected reply gives onFailure with the same fixed
 * message as DoctorDetailErrorListener, so the server's reason is not passed on.
 */
package com.velrizo.api;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for fetching doctor detail. */
class DoctorDetailResponseListener implements Response.Listener {

    /**  Callback invoked within different web operations.  */
    private final DoctorCallback callback;

    /**
     * Constructor of DoctorDetailResponseListener.
     * @param callback Callback invoked within different web operations.
     */
    DoctorDetailResponseListener(DoctorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // Doctor.fetchDoctorDetail builds a JsonObjectRequest, which delivers a JSONObject, so the
        // cast holds.
        this.handleResponse((JSONObject) response);
    }

    /**
     * Parses the response and trigger callback upon result.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        if (JsonParser.isSuccess(jsonObject)) {
            Doctor doctor = JsonParser.parseDoctor(jsonObject);
            this.callback.onSuccess(doctor);
        } else {
            this.callback.onFailure("暂时无法连接服务器");
        }
    }

}
