package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for requesting department list. */
class DepartmentErrorListener implements Response.ErrorListener {

    /** Callback for processing parsing result. */
    private final DepartmentCallback callback;

    /**
     * Constructor of DepartmentErrorListener.
     * @param callback Callback for processing request.
     */
    DepartmentErrorListener(DepartmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onFailure("暂时无法连接服务器");
    }
}
