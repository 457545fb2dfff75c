/*
 * Reports any Volley failure of a request using a StatusCallback as onFailure with one fixed
 * message. The VolleyError is not inspected, so all causes read the same.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for actions requiring status check. */
class StatusErrorListener implements Response.ErrorListener {

    /** Callback to receive handling result. */
    private final StatusCallback callback;

    /**
     * Constructor of StatusErrorListener.
     * @param callback Callback to receive handling result.
     */
    StatusErrorListener(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.callback.onFailure("暂时无法连接服务器");
    }
}
