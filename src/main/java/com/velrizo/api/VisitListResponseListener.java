/*
 * Volley listener for a JSON reply: JsonParser decides whether it reports success, the flag is
 * logged under tag, and then parsed schedules or a message go to the callback.
 */
package com.velrizo.api;

import android.util.Log;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import java.util.List;

import org.json.JSONObject;

class VisitListResponseListener implements Response.Listener<JSONObject> {
    private final String tag;
    private final VisitListCallback callback;

    VisitListResponseListener(String tag, VisitListCallback callback) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean isSuccessfully = JsonParser.isSuccess(response);
        Log.w(tag, String.valueOf(isSuccessfully));
        if (isSuccessfully) {
            List schedules = JsonParser.parseSchedules(response);
            callback.onSuccess(schedules);
        } else {
            // A reply that arrives but reports failure gets the same text as
            // VisitListErrorListener sends for a network error.
            callback.onError("暂时无法连接服务器");
        }
    }
}
