/*
 * Receives the outcome of a password reset: a boolean on success or an error string.
 */
package com.velrizo.api;

public interface PasswordCallback {
    void onSuccess(boolean result);
    void onError(String error);
}
