/*
 * Click listener that makes PhoneFragment dial one fixed number string; the sibling dial listeners
 * differ only in that string.
 */
package com.velrizo.appointment;

import android.view.View;

class DialFirstHotlineListener implements View.OnClickListener {
    DialFirstHotlineListener(PhoneFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        owner.dial("00000000001");
    }

    final PhoneFragment owner;
}
