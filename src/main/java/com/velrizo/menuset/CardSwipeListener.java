/*
 * Swipe listener for the card list. Both the start and end callbacks are empty, so swiping adds no
 * behaviour beyond the menu itself.
 */
package com.velrizo.menuset;

import com.velrizo.menuview.OnSwipeListener;

class CardSwipeListener implements OnSwipeListener {
    final cardDelete owner;

    CardSwipeListener(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
