/*
 * Handles the reply to ListRequest.fetch. When JsonParser.isSuccess holds, the items from
 * JsonParser.parseAreas go to onSuccess.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import java.util.List;

import org.json.JSONObject;

class ListLoadListener implements Response.Listener<JSONObject> {
    private final ListLoadCallback callback;

    ListLoadListener(ListLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (JsonParser.isSuccess(response)) {
            List<ListRequest> areas = JsonParser.parseAreas(response);
            callback.onSuccess(areas);
        } else {
            // A reply not marked successful gets the same fixed no-connection message as a network
            // error, not the server's own message, so the two cases look alike to the caller.
            callback.onError("暂时无法连接服务器");
        }
    }
}
