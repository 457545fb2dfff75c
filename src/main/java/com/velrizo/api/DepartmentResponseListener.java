package com.velrizo.api;

import java.util.List;

import org.json.JSONObject;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

/** Response handler for requesting department list. */
class DepartmentResponseListener implements Response.Listener {

    /** Callback for processing parsing result. */
    private final DepartmentCallback callback;

    /**
     * Constructor of DepartmentResponseListener.
     * @param callback Callback for processing parsing result.
     */
    DepartmentResponseListener(DepartmentCallback callback) {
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
            List list = JsonParser.parseDepartments(jsonObject);
            this.callback.onSuccess(list);
        } else {
            this.callback.onFailure("暂时无法连接服务器");
        }
    }

}
