/*
 * Starts UpdateService when the update dialog in personnalActivity is confirmed.
 */
package com.velrizo.appointment;

import android.content.Intent;

import com.velrizo.util.RadioDialogCallback;
import com.velrizo.versionupdate.UpdateService;

class UpdateDialogCallback implements RadioDialogCallback {
    UpdateDialogCallback(personnalActivity owner) {
        this.owner = owner;
    }

    public void onCancel() {
    }

    /**
     * UpdateService gets the app name and the package URL from latestVersion. Cancelling does
     * nothing.
     */
    public void onConfirm() {
        Intent intent = new Intent(owner, UpdateService.class);
        intent.putExtra("app_name", owner.getResources().getString(R.string.app_name));
        // latestVersion must already be set, as VersionCheckTask sets it before it shows the
        // dialog; a null latestVersion makes this call throw.
        intent.putExtra("package_url", owner.latestVersion.getAppAndroidUrl());
        owner.startService(intent);
    }

    final personnalActivity owner;
}
