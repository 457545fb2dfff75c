/*
 * Closes the doctorView activity when the bound view is clicked.
 */
package com.velrizo.appointment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(doctorView owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.finish();
    }

    final doctorView owner;
}
