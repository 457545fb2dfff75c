/*
 * Click listener that makes PhoneFragment dial one fixed number string; the sibling dial listeners
 * differ only in that string.
 */
package com.velrizo.appointment;

import android.view.View;

class DialFourthHotlineListener implements View.OnClickListener {
    DialFourthHotlineListener(PhoneFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        owner.dial("00000000004");
    }

    final PhoneFragment owner;
}
