package com.velrizo.api;

import java.util.List;

/** Callback to be invoked after requesting area list. */
public interface AreaCallback {
    /**
     * Processes on success.
     * @param areas Area list.
     */
    public void onSuccess(List areas);

    /**
     * Callback to handle on failure.
     * @param error Error message
     */
    public void onFailure(String error);
}
