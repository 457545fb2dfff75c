/*
 * Reports any Volley failure to a ConnectionCallback as onFailure with the same fixed message
 * ConnectionErrorListener uses; the two classes behave identically.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Another error handler for requests reporting to a ConnectionCallback. */
class ConnectionFallbackErrorListener implements Response.ErrorListener {

    /** Callback to receive handling result. */
    private final ConnectionCallback callback;

    /**
     * Constructor of ConnectionFallbackErrorListener.
     * @param callback Callback to receive handling result.
     */
    ConnectionFallbackErrorListener(ConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so every failure cause yields this one message.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
