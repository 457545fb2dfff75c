/*
 * Reports any Volley failure of a request using a ListCallback as onFailure with one fixed
 * message, discarding the VolleyError.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for actions requiring list result. */
class ListErrorListener implements Response.ErrorListener {

    /** Callback to receive handling result. */
    private final ListCallback callback;

    /**
     * Constructor of ListErrorListener.
     * @param callback Callback to receive handling result.
     */
    ListErrorListener(ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every cause of failure maps to this same text.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
