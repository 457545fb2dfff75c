package com.velrizo.api;

/** Callback for different web operations related to favorite API.
 *  Used for both adding and deleting operation. */
public interface FavoriteCallback {

    /**
     * Triggered upon success web operation.
     * @param added Status of whether operation is successful.
     */
    public void onSuccess(boolean added);

    /**
     * Triggered upon failure web operation.
     * @param error Reason of failure operation
     */
    public void onFailure(String error);
}
