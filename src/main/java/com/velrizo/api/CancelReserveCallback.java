package com.velrizo.api;

/** Callback for different web operations related to reserve API. */
public interface CancelReserveCallback {

    /**
     * Triggered upon success web operation.
     * @param deleted Status of whether operation is successful.
     */
    public void onSuccess(boolean deleted);

    /**
     * Triggered upon failure web operation.
     * @param error Reason of failure operation
     */
    public void onFailure(String error);
}
