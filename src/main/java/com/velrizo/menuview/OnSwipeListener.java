/*
 * Both calls carry the adapter position found at touch down.
 */
package com.velrizo.menuview;

/**
 * Told when a sideways swipe on a row of a SwipeMenuListView starts and ends.
 */
public interface OnSwipeListener {
    void onSwipeStart(int position);

    void onSwipeEnd(int position);
}
