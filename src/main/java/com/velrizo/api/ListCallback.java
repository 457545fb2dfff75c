package com.velrizo.api;

import java.util.List;

/** Callback invoked within different web operations. */
public interface ListCallback {

    /**
     * Callback to handle on success.
     * @param objects List of generic result
     */
    public void onSuccess(List objects);

    /**
     * Callback to handle on failure.
     * @param error Error message
     */
    public void onFailure(String error);

}
