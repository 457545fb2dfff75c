/*
 * Receives a HospitalInfo on success or an error message string on failure.
 */
package com.velrizo.api;

public interface ObjectCallback {

    void onSuccess(HospitalInfo object);
    void onError(String message);
}
