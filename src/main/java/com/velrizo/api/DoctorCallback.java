package com.velrizo.api;

/** Callback for different web operations related to doctor API for fetching *single* doctor. */
public interface DoctorCallback {

    /**
     * Triggered upon success web operation.
     * @param doctor the doctor
     */
    public void onSuccess(Doctor doctor);

    /**
     * Triggered upon failure web operation.
     * @param message Reason of failure operation
     */
    public void onFailure(String message);
}
