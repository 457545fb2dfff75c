package com.velrizo.appointment;

import com.velrizo.api.HospitalInfo;
import com.velrizo.versionupdate.VersionUtil;

class WelcomeVersionTask implements Runnable {
    WelcomeVersionTask(WelcomeVersionCallback owner, HospitalInfo info) {
        this.owner = owner;
        versionInfo = info;
    }

    public void run() {
        try {
            // The version name comes from getVersionName() and is compared as a float: "1.2" beats
            // "1.1", and "1.10" parses to 1.1, below "1.2".
            Float upDateName = Float.valueOf(versionInfo.getVersionName());
            Float version = Float.valueOf(VersionUtil.getVersionName(owner.owner.context));
            if (upDateName.floatValue() > version.floatValue()) {
                owner.owner.showUpdateDialog(versionInfo);
            } else {
                // When the names show nothing newer, the code from getVersionCode() decides, e.g. 12
                // against an installed 11.
                Integer updateCode = Integer.valueOf(versionInfo.getVersionCode());
                if (updateCode.intValue() > VersionUtil.getVersionCode(owner.owner.context)) {
                    owner.owner.showUpdateDialog(versionInfo);
                } else {
                    owner.owner.goToMain();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A version the check cannot read doesn't block startup, as a failed check doesn't.
            owner.owner.goToMain();
        }
    }

    private final HospitalInfo versionInfo;
    final WelcomeVersionCallback owner;
}
