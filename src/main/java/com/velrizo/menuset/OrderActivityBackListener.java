/*
 * Back button handler for orderActivity; it only finishes the activity.
 */
package com.velrizo.menuset;

import android.view.View;

class OrderActivityBackListener implements View.OnClickListener {

    final orderActivity activity;

    OrderActivityBackListener(orderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
