/*
 * LinearLayout that reports height changes to one optional listener: a shrink is reported as true,
 * a growth as false, each with the new width and height.
 */
package com.velrizo.menuview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of the login screen. When the window is resized for the soft keyboard its height
 * shrinks, and grows back when the keyboard goes away; both are reported to the listener.
 */
public class InputMethodLayout extends LinearLayout {
    private OnSizeChangedListener onSizeChangedListener;

    public InputMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (old height 0) is no keyboard change.
        if (onSizeChangedListener != null && oldh != 0) {
            // Equal heights report nothing, so a change of width alone is ignored. Example: going
            // from 1800 to 1100 reports true, and going back to 1800 reports false.
            if (h < oldh) {
                onSizeChangedListener.onSizeChanged(true, w, h);
            } else if (h > oldh) {
                onSizeChangedListener.onSizeChanged(false, w, h);
            }
        }
    }
}
