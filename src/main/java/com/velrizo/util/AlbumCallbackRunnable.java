package com.velrizo.util;

/**
 * Reports the fixed literal "Album".
 */
class AlbumCallbackRunnable implements Runnable {
    final AlbumClickListener parent;
    private final MediaCallback callback;

    AlbumCallbackRunnable(AlbumClickListener parent, MediaCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    public void run() {
        callback.onMediaSelected("Album");
    }
}
