/*
 * After the reservation list fails to load, shows myOrder's empty layout, which is a static field,
 * and hides the progress indicator.
 */
package com.velrizo.menuset;

import android.view.View;

class ShowOrderEmptyRunnable implements Runnable {

    final OrderListCallback owner;


    ShowOrderEmptyRunnable(OrderListCallback orderListCallback) {
        this.owner = orderListCallback;

    }

    @Override
    public void run() {
        myOrder.emptyLayout.setVisibility(View.VISIBLE);
        owner.activity.hideProgress();
    }
}
