/*
 * Hides progress, then compares the server version code with the installed one and either opens
 * the update dialog or shows a no-update toast.
 */
package com.velrizo.appointment;

import android.widget.Toast;

import com.velrizo.api.HospitalInfo;
import com.velrizo.versionupdate.VersionUtil;

class VersionCheckTask implements Runnable {
    VersionCheckTask(VersionCheckCallback owner, HospitalInfo info) {
        this.owner = owner;
        versionInfo = info;
    }

    public void run() {
        owner.owner.hideProgress();
        try {
            // The server version code comes from getVersionCode(); a non-numeric value throws and is
            // only logged, with no toast.
            Integer updateCode = Integer.valueOf(versionInfo.getVersionCode());
            // Only a strictly greater code counts as newer. Server 12 against installed 11 stores
            // the info in latestVersion and shows the dialog, while 11 against 11 shows the toast.
            if (updateCode.intValue() > VersionUtil.getVersionCode(owner.owner.context)) {
                owner.owner.latestVersion = versionInfo;
                owner.owner.showUpdateDialog();
            }
            else
                Toast.makeText(owner.owner.context, "当前没有更新", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final HospitalInfo versionInfo;
    final VersionCheckCallback owner;
}
