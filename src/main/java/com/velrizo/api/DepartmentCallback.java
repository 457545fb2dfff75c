package com.velrizo.api;

import java.util.List;

/** Callback to be invoked after requesting department list. */
public interface DepartmentCallback {
    /**
     * Processes on success.
     * @param departments Department list.
     */
    public void onSuccess(List departments);

    /**
     * Callback to handle on failure.
     * @param error Error message
     */
    public void onFailure(String error);
}
