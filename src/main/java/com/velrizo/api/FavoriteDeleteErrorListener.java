/*
 * Reports any Volley failure of a delete-favorite request as FavoriteCallback.onFailure with a
 * fixed message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for deleting favorites. */
class FavoriteDeleteErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final FavoriteCallback callback;

    /**
     * Constructor of FavoriteDeleteErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    FavoriteDeleteErrorListener(FavoriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is not read, so all causes of failure give this one text.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
