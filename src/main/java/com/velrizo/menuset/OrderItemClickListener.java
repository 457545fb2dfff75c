package com.velrizo.menuset;

import android.view.View;
import android.widget.AdapterView;

import com.velrizo.api.Reserve;
import com.velrizo.util.DialogFactory;

class OrderItemClickListener implements AdapterView.OnItemClickListener {

    final myOrder activity;

    private final long today;

    OrderItemClickListener(myOrder activity, long today) {
        this.activity = activity;
        this.today = today;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Reserve item = (Reserve) activity.orders.get(position);

        // Pad month and day to two digits so the date compares as yyyyMMdd
        String[] cancelSplit = item.getVisitDate().split("\\-");
        if (cancelSplit[1].length() < 2) {
            cancelSplit[1] = "0" + cancelSplit[1];
        }
        if (cancelSplit[2].length() < 2) {
            cancelSplit[2] = "0" + cancelSplit[2];
        }

        long cancelTime = Long.valueOf(cancelSplit[0] + cancelSplit[1] + cancelSplit[2]);
        if (today < cancelTime || today == cancelTime) {
            DialogFactory.showOrderDialog(activity.context, item, new CancelConfirmCallback(this));
        } else {
            activity.showInfoToast("已完成就诊");
        }
    }
}
