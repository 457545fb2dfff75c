/*
 * After a successful reservation, hides the progress indicator, shows a confirmation toast and
 * opens myOrder.
 */
package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.menuset.myOrder;

class ReserveSuccessTask implements Runnable {
    ReserveSuccessTask(ReserveCallback owner) {
        this.owner = owner;
    }

    public void run() {
        owner.owner.hideProgress();
        owner.owner.showToast("预约成功,请按时就诊");
        Intent intent = new Intent();
        intent.setClass(owner.owner.getApplicationContext(), myOrder.class);
        // myOrder receives flag "2". personUI is finished after the start, so it is removed from
        // the back stack.
        intent.putExtra("flag", "2");
        owner.owner.startActivity(intent);
        owner.owner.finish();
    }

    final ReserveCallback owner;
}
