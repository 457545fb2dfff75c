/*
 * Turns any Volley failure of a cancel-reservation request into CancelReserveCallback.onFailure
 * with a fixed message, so the caller hears of network and HTTP errors the same way.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for cancelling reservations. */
class CancelReserveErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final CancelReserveCallback callback;

    /**
     * Constructor of CancelReserveErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    CancelReserveErrorListener(CancelReserveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is ignored, so the message never varies with the cause.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
