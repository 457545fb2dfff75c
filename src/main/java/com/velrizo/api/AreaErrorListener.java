/*
 * Reports any Volley failure of the area-list request to the caller's AreaCallback as onFailure
 * with one fixed message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for requesting area list. */
class AreaErrorListener implements Response.ErrorListener {

    /** Callback for processing parsing result. */
    private final AreaCallback callback;

    /**
     * Constructor of AreaErrorListener.
     * @param callback Callback for processing request.
     */
    AreaErrorListener(AreaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so a timeout, a refused connection and an HTTP error status
        // all reach the caller as the same message.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
