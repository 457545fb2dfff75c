/*
 * On the UI thread, reveals the empty view with the failure text from DoctorListHandler and closes
 * the progress dialog; the list adapter is left untouched.
 */
package com.velrizo.appointment;

import android.view.View;

class ShowEmptyMessageTask implements Runnable {
    ShowEmptyMessageTask(DoctorListHandler owner, String errorMessage) {
        this.owner = owner;
        this.errorMessage = errorMessage;
    }

    public void run() {
        owner.owner.emptyView.setVisibility(View.VISIBLE);
        owner.owner.emptyView.setText(errorMessage);
        owner.owner.dismissProgressDialog();
    }

    private final String errorMessage;
    final DoctorListHandler owner;
}
