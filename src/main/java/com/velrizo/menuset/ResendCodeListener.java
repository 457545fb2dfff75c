/*
 * Resend button for PutPhoneCode. It requests a new code, then runs PutPhoneCodeCountdown on a new
 * thread, and each click starts its own thread.
 */
package com.velrizo.menuset;

import android.view.View;

class ResendCodeListener implements View.OnClickListener {
    final PutPhoneCode activity;

    ResendCodeListener(PutPhoneCode phoneCode) {
        this.activity = phoneCode;
    }

    @Override
    public void onClick(View v) {
        activity.resendCode();
        new Thread(new PutPhoneCodeCountdown(activity)).start();
    }
}
