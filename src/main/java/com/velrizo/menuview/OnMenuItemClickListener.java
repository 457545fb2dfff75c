/*
 * Callback that SwipeMenuListView calls with the row's adapter position and that row's SwipeMenu.
 */
package com.velrizo.menuview;

/**
 * Told which item of which row's menu was tapped. index is the item's place in the menu.
 */
public interface OnMenuItemClickListener {
    boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
