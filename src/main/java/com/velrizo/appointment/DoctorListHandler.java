/*
 * Receives the doctor list result and hands it to the UI thread: failures go to
 * ShowEmptyMessageTask and successes go to ShowDoctorsTask.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.api.DoctorListCallback;

class DoctorListHandler implements DoctorListCallback {
    DoctorListHandler(doclistFragView owner) {
        this.owner = owner;
    }

    public void onFailure(String errorMessage) {
        // A fragment with no activity has no UI thread to post to, so the result is dropped.
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new ShowEmptyMessageTask(this, errorMessage));
        }
    }

    public void onSuccess(List doctors) {
        if (owner.getActivity() != null) {
            owner.getActivity().runOnUiThread(new ShowDoctorsTask(this, doctors));
        }
    }

    final doclistFragView owner;
}
