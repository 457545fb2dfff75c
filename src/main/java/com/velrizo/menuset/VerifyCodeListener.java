/*
 * Checks the SMS code typed into PutPhoneCode against expectedCodeHash. On a match it opens
 * ReNewPassword with the phone and the typed code, then closes this screen.
 */
package com.velrizo.menuset;

import android.content.Intent;
import android.view.View;

import com.velrizo.httputil.NameCodec;

class VerifyCodeListener implements View.OnClickListener {

    final PutPhoneCode activity;

    VerifyCodeListener(PutPhoneCode phoneCode) {
        this.activity = phoneCode;
    }

    @Override
    public void onClick(View v) {
        // Empty input is rejected first. Otherwise expectedCodeHash is compared with MD5 of
        // (MD5(phone) + fixed separator + MD5(code)), each digest built with NameCodec.digest.
        if (activity.codeInput.getText().toString().equals("")) {
            activity.showErrorToast("请填写验证码");
        } else if (activity.expectedCodeHash.equals(NameCodec.digest("MD5",
                NameCodec.digest("MD5", activity.phone) + "*###*" +
                        NameCodec.digest("MD5", activity.codeInput.getText().toString())))) {
            Intent intent = new Intent();
            intent.setClass(activity, ReNewPassword.class);
            intent.putExtra("phone", activity.phone);
            intent.putExtra("code", activity.codeInput.getText().toString());
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.showInfoToast("验证码错误");
        }
    }
}
