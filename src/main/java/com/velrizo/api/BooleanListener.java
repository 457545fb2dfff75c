/*
 * Reduces a JSON reply to the boolean from JsonParser.isSuccess and passes it to a
 * BooleanCallback. Any error message in the reply is dropped.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.velrizo.httputil.JsonParser;

import org.json.JSONObject;

class BooleanListener implements Response.Listener<JSONObject> {
	private final BooleanCallback callback;

	BooleanListener(BooleanCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onResponse(JSONObject response) {
		boolean isSuccess = JsonParser.isSuccess(response);
		callback.onResult(isSuccess);
	}
}
