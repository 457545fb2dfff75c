/*
 * Reports any Volley failure of the reservation-list request as ReserveListCallback.onFailure with
 * a fixed message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for fetching list of reservations. */
class ReserveListErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final ReserveListCallback callback;

    /**
     * Constructor of ReserveListErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    ReserveListErrorListener(ReserveListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so every cause gives this same text.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
