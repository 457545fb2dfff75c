package com.velrizo.api;

import java.util.List;

/** Callback for different web operations related to reserve API. */
public interface ReserveListCallback {

    /**
     * Triggered upon success web operation.
     * @param reserves List of reserve.
     */
    public void onSuccess(List reserves);

    /**
     * Triggered upon failure web operation.
     * @param error Reason of failure operation
     */
    public void onFailure(String error);
}
