/*
 * Volley error listener that does nothing. Where it is used, as in UserApi.fetchIndex, a failed
 * request reaches no callback.
 */
package com.velrizo.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors of this request are ignored.
    }
}
