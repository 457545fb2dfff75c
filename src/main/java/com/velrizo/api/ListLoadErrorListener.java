/*
 * Maps any Volley network error to ListLoadCallback.onError with the same fixed message that says
 * the server cannot be reached for now.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListLoadErrorListener implements Response.ErrorListener {
    private final ListLoadCallback callback;

    ListLoadErrorListener(ListLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError("暂时无法连接服务器");
    }
}
