/*
 * Click listener that makes PhoneFragment dial one fixed number string; the sibling dial listeners
 * differ only in that string.
 */
package com.velrizo.appointment;

import android.view.View;

class DialThirdHotlineListener implements View.OnClickListener {
    DialThirdHotlineListener(PhoneFragment owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        owner.dial("00000000003");
    }

    final PhoneFragment owner;
}
