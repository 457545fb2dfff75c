/*
 * Builds each card row's swipe menu with a single delete item. Because that item is the only one,
 * it sits at index 0, which DeleteMenuItemListener treats as delete.
 */
package com.velrizo.menuset;

import com.velrizo.appointment.R;
import com.velrizo.menuview.SwipeMenu;
import com.velrizo.menuview.SwipeMenuCreator;
import com.velrizo.menuview.SwipeMenuItem;

class CardMenuCreator implements SwipeMenuCreator {
    final cardDelete owner;

    CardMenuCreator(cardDelete delete) {
        this.owner = delete;
    }

    @Override
    public void create(SwipeMenu swipeMenu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(owner.getApplicationContext());
        deleteItem.setBackground(R.drawable.carditemdeleteback);
        // The menu width is in pixels, so 90 dip is converted first; at density 2.0 this becomes
        // 180 pixels.
        deleteItem.setWidth(owner.dipToPixels(90));
        deleteItem.setIcon(R.drawable.ic_delete);
        swipeMenu.addMenuItem(deleteItem);
    }
}
