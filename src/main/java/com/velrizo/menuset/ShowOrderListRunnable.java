/*
 * Installs loaded reservations into myOrder. It stores them in the static orders field that
 * OrderItemClickListener indexes, toggles the timeline and no-orders views, and sets a fresh
 * OrderAdapter.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.adapter.OrderAdapter;

import java.util.List;

class ShowOrderListRunnable implements Runnable {

    final OrderListCallback owner;

    private final List orders;

    ShowOrderListRunnable(OrderListCallback orderListCallback, List orders) {
        this.owner = orderListCallback;
        this.orders = orders;

    }

    @Override
    public void run() {
        // The timeline is shown first and hidden again only when the list is empty.
        myOrder.timelineTrack.setVisibility(View.VISIBLE);
        myOrder.orders = this.orders;
        if (myOrder.orders.size() == 0) {
            myOrder.noOrdersLayout.setVisibility(View.VISIBLE);
            myOrder.timelineTrack.setVisibility(View.GONE);
        }
        owner.activity.adapter = new OrderAdapter(owner.activity.context, myOrder.orders);
        owner.activity.orderList.setAdapter(owner.activity.adapter);
        owner.activity.adapter.notifyDataSetChanged();
        owner.activity.hideProgress();
    }
}
