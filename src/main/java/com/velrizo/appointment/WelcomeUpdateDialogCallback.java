package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.api.HospitalInfo;
import com.velrizo.util.RadioDialogCallback;
import com.velrizo.versionupdate.UpdateService;

class WelcomeUpdateDialogCallback implements RadioDialogCallback {
    WelcomeUpdateDialogCallback(
            welcomeAcUI owner, HospitalInfo info) {
        this.owner = owner;
        versionInfo = info;
    }

    public void onCancel() {
        owner.goToMain();
    }

    /**
     * The package URL is read from getAppAndroidUrl(). startService returns at once, so main opens
     * without waiting for the download.
     */
    public void onConfirm() {
        Intent intent = new Intent(owner, UpdateService.class);
        intent.putExtra("app_name", owner.getResources().getString(R.string.app_name));
        intent.putExtra("package_url", versionInfo.getAppAndroidUrl());
        owner.startService(intent);
        owner.goToMain();
    }

    private final HospitalInfo versionInfo;
    final welcomeAcUI owner;
}
