package com.velrizo.api;

/** Callback invoked within different web operations. */
public interface StatusCallback {

    /**
     * Callback to handle on success.
     */
    public void onSuccess();

    /**
     * Callback to handle on failure.
     * @param error Error message
     */
    public void onFailure(String error);

}
