/*
 * Tapping a reservation in myOrder compares its visit date with today as yyyyMMdd numbers. Visits
 * today or later open the order dialog that can lead to cancellation, and past visits only show a
 * toast.
 */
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
        String[] dateParts = item.getVisitDate().split("\\-");
        if (dateParts[1].length() < 2) {
            dateParts[1] = "0" + dateParts[1];
        }
        if (dateParts[2].length() < 2) {
            dateParts[2] = "0" + dateParts[2];
        }

        // Example: a four-digit year Y, month 3 and day 7 becomes Y0307, eight digits. Unpadded it
        // would be Y37, which is far smaller than any eight-digit today and would wrongly count as
        // past.
        long visitDay = Long.valueOf(dateParts[0] + dateParts[1] + dateParts[2]);
        if (today < visitDay || today == visitDay) {
            DialogFactory.showOrderDialog(activity.context, item, new CancelConfirmCallback(this));
        } else {
            activity.showInfoToast("已完成就诊");
        }
    }
}
