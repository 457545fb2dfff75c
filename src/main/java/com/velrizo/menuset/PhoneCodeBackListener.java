/*
 * Back button handler for PutPhoneCode; it only finishes the activity.
 */
package com.velrizo.menuset;

import android.view.View;

class PhoneCodeBackListener implements View.OnClickListener {

    final PutPhoneCode activity;

    PhoneCodeBackListener(PutPhoneCode phoneCode) {
        this.activity = phoneCode;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
