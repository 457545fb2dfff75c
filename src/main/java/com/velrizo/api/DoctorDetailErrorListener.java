/*
 * Turns any Volley failure of a doctor-detail request into DoctorCallback.onFailure with a fixed
 * message. The VolleyError is ignored, so every cause looks the same to the caller.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for fetching doctor detail. */
class DoctorDetailErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final DoctorCallback callback;

    /**
     * Constructor of DoctorDetailErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    DoctorDetailErrorListener(DoctorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onFailure("暂时无法连接服务器");
    }
}
