/*
 * Reports any Volley failure of the favorite-doctors request as DoctorListCallback.onFailure with
 * a fixed message.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error handler for fetching list of favorites. */
class FavoritesErrorListener implements Response.ErrorListener {

    /**  Callback invoked within different web operations.  */
    private final DoctorListCallback callback;

    /**
     * Constructor of FavoritesErrorListener.
     * @param callback Callback invoked within different web operations.
     */
    FavoritesErrorListener(DoctorListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError is ignored, so the caller sees the same text for every cause.
        this.callback.onFailure("暂时无法连接服务器");
    }
}
