/*
 * Turns the verification-code result into a Message for PutPhoneCode's handler, with arg2 marking
 * the outcome and obj carrying the returned text.
 */
package com.velrizo.menuset;

import android.os.Message;

import com.velrizo.api.VerifyCallback;

class CodeSendCallback implements VerifyCallback {

    final PutPhoneCode activity;


    CodeSendCallback(PutPhoneCode phoneCode) {
        this.activity = phoneCode;
    }

    @Override
    public void onSuccess(String result) {
        Message msg = new Message();
        msg.arg2 = 1;//表示成功
        msg.obj = result;
        // The handler processes the message on its own looper thread, so this callback touches no
        // views itself.
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(String errorMsg) {
        Message msg = new Message();
        msg.arg2 = 2;//表示失败
        msg.obj = errorMsg;
        activity.handler.sendMessage(msg);
    }
}
