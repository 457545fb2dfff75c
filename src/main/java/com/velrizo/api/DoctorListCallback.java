package com.velrizo.api;

import java.util.List;

/** Callback for different web operations related to doctor fetching. */
public interface DoctorListCallback {

    /**
     * Triggered upon success web operation.
     * @param doctors List of doctor
     */
    public void onSuccess(List doctors);

    /**
     * Triggered upon failure web operation.
     * @param error Reason of failure operation
     */
    public void onFailure(String error);
}
