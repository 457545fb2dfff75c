/*
 * Handles the reply to HospitalInfo.fetch: onResponse casts it to a JSONObject for handleResponse.
 * When JsonParser.isSuccess accepts the reply, handleResponse builds a HospitalInfo with
 * JsonParser.parseVersionInfo and passes it to ObjectCallback.onSuccess.
 */
package com.velrizo.api;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for requesting hospital version info. */
class HospitalInfoResponseListener implements Response.Listener {

    /** Callback for processing parsing result. */
    private final ObjectCallback callback;

    /**
     * Constructor of HospitalInfoResponseListener.
     * @param callback Callback for processing parsing result.
     */
    HospitalInfoResponseListener(ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);
    }

    /**
     * Process the response.
     * @param jsonObject Response from server
     */
    public void handleResponse(JSONObject jsonObject) {
        if (JsonParser.isSuccess(jsonObject)) {
            HospitalInfo hospitalInfo = JsonParser.parseVersionInfo(jsonObject);
            this.callback.onSuccess(hospitalInfo);
        } else {
            // This callback type reports failure through onError rather than onFailure. A rejected
            // reply gets the fixed message, not the server's text.
            this.callback.onError("暂时无法连接服务器");
        }
    }

}
