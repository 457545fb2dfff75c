/*
 * Installs loaded doctors into orderActivity. It stores the list, shows the no-doctors layout when
 * the list is empty, and sets a new DoctorListAdapter on the list view.
 */
package com.velrizo.menuset;

import android.view.View;

import com.velrizo.adapter.DoctorListAdapter;

import java.util.List;

class ShowDoctorListRunnable implements Runnable {


    private final List docs;

    final DoctorLoadCallback owner;

    ShowDoctorListRunnable(DoctorLoadCallback owner, List docs) {
        this.owner = owner;
        this.docs = docs;
    }

    @Override
    public void run() {
        // The adapter and DoctorItemClickListener both read activity.doctors, so a row position
        // always maps to the same Doctor in each.
        owner.activity.doctors = this.docs;
            if (owner.activity.doctors.size() == 0) {
                owner.activity.noDoctorsLayout.setVisibility(View.VISIBLE);
            }
            owner.activity.adapter = new DoctorListAdapter(owner.activity.context, owner.activity.doctors);
            owner.activity.doctorList.setAdapter(owner.activity.adapter);
            owner.activity.adapter.notifyDataSetChanged();
        owner.activity.hideProgress();
    }
}
