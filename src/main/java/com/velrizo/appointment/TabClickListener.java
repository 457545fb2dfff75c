/*
 * Switches webActivity's view pager to the page index fixed at construction when the tab view is
 * clicked.
 */
package com.velrizo.appointment;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    public TabClickListener(webActivity owner, int index) {
        this.owner = owner;
        tabIndex = index;
    }

    public void onClick(View view) {
        owner.viewPager.setCurrentItem(tabIndex);
    }

    private int tabIndex;
    final webActivity owner;
}
