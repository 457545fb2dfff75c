/*
 * Reports the media dialog's photograph option by calling the callback with the fixed string
 * "Photograph".
 */
package com.velrizo.util;

class PhotographCallbackRunnable implements Runnable {
    private final MediaCallback callback;

    PhotographCallbackRunnable(MediaCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.onMediaSelected("Photograph");
    }
}
