/*
 * Outcome callback shared by login, register and feedback: a boolean on success or an error
 * string.
 */
package com.velrizo.api;

public interface ResultCallback {
    void onSuccess(boolean result);
    void onError(String error);

}
