/*
 * Reports the media dialog's album option by calling the callback with the fixed string "Album".
 */
package com.velrizo.util;

class AlbumCallbackRunnable implements Runnable {
    private final MediaCallback callback;

    AlbumCallbackRunnable(MediaCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.onMediaSelected("Album");
    }
}
