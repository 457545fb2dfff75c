/*
 * Fired only for height changes after the first layout.
 */
package com.velrizo.menuview;

/**
 * Told by InputMethodLayout when the soft keyboard comes up (true) or goes away (false), with the
 * layout's new width and height.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(Boolean shown, int w, int h);
}
