package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListErrorListener2 implements Response.ErrorListener {
    private final ListCallback2 callback;

    ListErrorListener2(ListCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError("暂时无法连接服务器");
    }
}
