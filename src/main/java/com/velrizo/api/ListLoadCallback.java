/*
 * Receives the ListRequest items parsed from a list reply, or an error message string.
 */
package com.velrizo.api;

import java.util.List;

public interface ListLoadCallback {
    void onSuccess(List<ListRequest> lists);
    void onError(String message);
}
