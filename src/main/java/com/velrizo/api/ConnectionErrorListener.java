/*
 * Reports any Volley failure of a request that uses a ConnectionCallback as onFailure with one
 * fixed message, discarding the VolleyError.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for requests reporting to a ConnectionCallback. */
class ConnectionErrorListener implements Response.ErrorListener {

    /** Callback to receive handling result. */
    private final ConnectionCallback callback;

    /**
     * Constructor of ConnectionErrorListener.
     * @param callback Callback to receive handling result.
     */
    ConnectionErrorListener(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Because the error is not inspected, callers cannot tell a timeout from a server error by
        // this message.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
