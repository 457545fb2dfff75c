/*
 * Plain holder whose package fields SwipeMenuLayout reads to build each item's ImageView; a value
 * never set stays 0.
 */
package com.velrizo.menuview;

import android.content.Context;

/**
 * One tappable item of a SwipeMenu: a background and an icon, drawable resources, and a width in
 * pixels.
 */
public class SwipeMenuItem {
    final Context context;
    int background;
    int icon;
    /**
     * Used as the item's layout width in pixels, so 0 leaves the item with no width.
     */
    int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
