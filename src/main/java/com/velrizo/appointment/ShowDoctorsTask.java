/*
 * Runs on the UI thread with the fetched doctor list. It either shows the empty message or binds a
 * new DoctorAdapter, and it closes the progress dialog in both cases.
 */
package com.velrizo.appointment;

import android.view.View;

import java.util.List;

import com.velrizo.adapter.DoctorAdapter;

class ShowDoctorsTask implements Runnable {
    ShowDoctorsTask(DoctorListHandler owner, List result) {
        this.owner = owner;
        doctors = result;
    }

    public void run() {
        owner.owner.doctors = doctors;
        // With zero doctors the adapter is left as it was, and the empty view shows a fixed
        // message instead.
        if (owner.owner.doctors.size() == 0) {
            owner.owner.emptyView.setVisibility(View.VISIBLE);
            owner.owner.emptyView.setText("当前排班没有坐诊医生");
        } else {
            owner.owner.adapter = new DoctorAdapter(owner.owner.getActivity(), owner.owner.doctors);
            owner.owner.setListAdapter(owner.owner.adapter);
            owner.owner.adapter.notifyDataSetChanged();
        }
        owner.owner.dismissProgressDialog();
    }

    private final List doctors;
    final DoctorListHandler owner;
}
