/*
 * Ordered items that SwipeMenuLayout turns into one view each. The package reads items directly.
 */
package com.velrizo.menuview;

import java.util.ArrayList;
import java.util.List;

/**
 * The items shown when a row is swiped, in order from left to right.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
