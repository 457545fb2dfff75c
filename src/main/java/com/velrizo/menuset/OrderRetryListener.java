/*
 * Retry button on myOrder's empty layout. It reloads the reservations and hides the layout until
 * another failure shows it.
 */
package com.velrizo.menuset;

import android.view.View;

class OrderRetryListener implements View.OnClickListener {

    final myOrder activity;

    OrderRetryListener(myOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadOrders();
        activity.emptyLayout.setVisibility(View.GONE);
    }
}
