package com.velrizo.util;

/**
 * Reports the fixed literal "Photograph".
 */
class PhotographCallbackRunnable implements Runnable {
    final PhotographClickListener parent;
    private final MediaCallback callback;

    PhotographCallbackRunnable(PhotographClickListener parent, MediaCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void run() {
        callback.onMediaSelected("Photograph");
    }
}
