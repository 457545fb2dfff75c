/*
 * Result of loading myOrder's reservations. Failure posts the empty-layout runnable and success
 * posts the list runnable, so all view changes happen on the UI thread.
 */
package com.velrizo.menuset;

import com.velrizo.api.ReserveListCallback;

import java.util.List;

class OrderListCallback implements ReserveListCallback {

    final myOrder activity;

    OrderListCallback(myOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.runOnUiThread(new ShowOrderEmptyRunnable(this));
    }

    @Override
    public void onSuccess(List orders) {
        activity.runOnUiThread(new ShowOrderListRunnable(this, orders));
    }
}
