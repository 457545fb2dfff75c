/*
 * After the doctor list request fails, shows orderActivity's empty layout, where the retry button
 * reloads, and hides progress.
 */
package com.velrizo.menuset;

import android.view.View;

class ShowDoctorEmptyRunnable implements Runnable {


    final DoctorLoadCallback owner;

    ShowDoctorEmptyRunnable(DoctorLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
            owner.activity.emptyLayout.setVisibility(View.VISIBLE);
        owner.activity.hideProgress();
    }
}
