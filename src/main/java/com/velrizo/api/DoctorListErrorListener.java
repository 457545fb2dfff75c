/*
 * Reports any Volley failure of a doctor-list request as DoctorListCallback.onFailure with one
 * fixed message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for fetching list of doctor. */
class DoctorListErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final DoctorListCallback callback;

    /**
     * Constructor of DoctorListErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    DoctorListErrorListener(DoctorListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so timeouts, refused connections and HTTP errors all give
        // this message.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
