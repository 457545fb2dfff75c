/*
 * Receives the code parsed from a send-verify reply, or an error string.
 */
package com.velrizo.api;

public interface VerifyCallback {
    void onSuccess(String code);
    void onError(String error);
}
