/*
 * Receives the result of GetPhoneCode's "forget" code request. On success it passes the phone and
 * the returned code hash to PutPhoneCode as the "phone" and "valuecode" extras. It then finishes
 * GetPhoneCode, so Back does not return to the phone entry.
 */
package com.velrizo.menuset;

import android.content.Intent;

import com.velrizo.api.VerifyCallback;

class SendCodeCallback
implements VerifyCallback {
    final GetPhoneCode activity;
    private final String phone;

    SendCodeCallback(GetPhoneCode getPhoneCode, String phone) {
        this.activity = getPhoneCode;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String codeHash) {
        Intent intent = new Intent();
        intent.setClass(this.activity, PutPhoneCode.class);
        intent.putExtra("phone", this.phone);
        intent.putExtra("valuecode", codeHash);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onError(String msg) {
        // Posts through runOnUiThread so the error display runs on the main thread, whichever
        // thread delivers the error.
        this.activity.runOnUiThread(new ShowErrorRunnable(this, msg));
    }

}
