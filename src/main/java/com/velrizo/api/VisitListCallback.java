/*
 * Outcome of a schedule-list request: either the parsed list or a message.
 */
package com.velrizo.api;

import java.util.List;

public interface VisitListCallback {
    void onSuccess(List schedules);
    void onError(String message);
}
