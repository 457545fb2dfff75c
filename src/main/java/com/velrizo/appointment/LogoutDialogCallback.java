/*
 * Logs the user out when the dialog is confirmed and does nothing on cancel.
 */
package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.util.RadioDialogCallback;

class LogoutDialogCallback implements RadioDialogCallback {
    LogoutDialogCallback(personnalActivity owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        // Clears the login flag and empties the stored cookie before starting ChooseMainView with
        // the intent the caller passed in.
        owner.userSession.setQflag(false);
        owner.userSession.setCookie("");
        intent.setClass(owner.getApplicationContext(), ChooseMainView.class);
        owner.startActivity(intent);
    }

    private final Intent intent;
    final personnalActivity owner;
}
