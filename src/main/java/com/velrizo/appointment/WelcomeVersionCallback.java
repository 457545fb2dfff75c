/*
 * Handles the startup version fetch for welcomeAcUI, where a success runs WelcomeVersionTask on
 * the UI thread.
 */
package com.velrizo.appointment;

import com.velrizo.api.HospitalInfo;
import com.velrizo.api.ObjectCallback;

class WelcomeVersionCallback implements ObjectCallback {
    WelcomeVersionCallback(welcomeAcUI owner) {
        this.owner = owner;
    }

    public void onError(String message) {
        // An error skips the update check and goes straight to main.
        owner.goToMain();
    }

    public void onSuccess(HospitalInfo version) {
        owner.runOnUiThread(new WelcomeVersionTask(this, version));
    }

    final welcomeAcUI owner;
}
