package com.velrizo.api;

import java.util.List;

public interface ListCallback2 {
    void onSuccess(List schedules);
    void onError(String message);
}
