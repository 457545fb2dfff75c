/*
 * Runs on the UI thread after a cancel request returns. A true flag shows a toast and reloads the
 * orders so the list reflects the cancellation; false does nothing.
 */
package com.velrizo.menuset;

class ShowCancelSuccessRunnable implements Runnable {

    final CancelOrderCallback owner;

    private final boolean success;

    ShowCancelSuccessRunnable(CancelOrderCallback cancelOrderCallback, boolean success) {
        this.owner = cancelOrderCallback;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            owner.activity.showToast("取消预约成功");
            owner.activity.loadOrders();
        }
    }
}
