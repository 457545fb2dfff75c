/*
 * Back handler for myOrder. When fromFlag is "1" the activity simply finishes; otherwise
 * ChooseMainView is started.
 */
package com.velrizo.menuset;

import android.content.Intent;
import android.view.View;

import com.velrizo.appointment.ChooseMainView;

class OrderBackListener implements View.OnClickListener {

    final myOrder activity;

    OrderBackListener(myOrder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // fromFlag must be non-null here, or equals throws. In the other branch myOrder is not
        // finished, so it stays on the back stack under ChooseMainView.
        if (activity.fromFlag.equals("1")) {
            activity.finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, ChooseMainView.class);
            activity.startActivity(intent);
        }
    }
}
