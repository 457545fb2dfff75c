/*
 * Volley error listener that reports any failure to the callback as onError with one fixed
 * message, whatever the VolleyError says.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VisitListErrorListener implements Response.ErrorListener {
    private final VisitListCallback callback;

    VisitListErrorListener(VisitListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError("暂时无法连接服务器");
    }
}
