/*
 * Takes the department load result for SlideMenu_right_Fragment and posts either ShowErrorTask or
 * ApplyDepartmentsTask to the UI thread.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.api.ListLoadCallback;

class SlideMenuCallback implements ListLoadCallback {
    SlideMenuCallback(SlideMenu_right_Fragment owner) {
        this.owner = owner;
    }

    public void onError(String message) {
        // Without an attached activity there is no UI thread to post to, so the result is ignored.
        if (owner.getActivity() != null)
            owner.getActivity().runOnUiThread(new ShowErrorTask(this, message));
    }

    public void onSuccess(List departments) {
        if (owner.getActivity() != null)
            owner.getActivity().runOnUiThread(new ApplyDepartmentsTask(this, departments));
    }

    final SlideMenu_right_Fragment owner;
}
