/*
 * Receives the media dialog's choice as the string "Photograph" or "Album".
 */
package com.velrizo.util;

public interface MediaCallback {
    void onMediaSelected(String item);
}
