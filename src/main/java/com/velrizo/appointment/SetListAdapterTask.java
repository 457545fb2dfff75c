/*
 * Runs on the UI thread with the area list from HospitalDataCallback. It stores the list on
 * hospitalView, wraps it in a new HospitalAdapter bound to hospitalList, then hides the progress
 * indicator.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.adapter.HospitalAdapter;

class SetListAdapterTask implements Runnable {
    SetListAdapterTask(HospitalDataCallback owner, List areas) {
        this.owner = owner;
        this.areas = areas;
    }

    public final void run() {
        owner.hospitalView.hospitals = this.areas;
        owner.hospitalView.hospitalAdapter = new HospitalAdapter(
                owner.hospitalView.context, owner.hospitalView.hospitals);
        owner.hospitalView.hospitalList.setAdapter(owner.hospitalView.hospitalAdapter);
        owner.hospitalView.hospitalAdapter.notifyDataSetChanged();
        // Progress is hidden only after the adapter is in place.
        owner.hospitalView.hideProgress();
    }

    private final List areas;
    final HospitalDataCallback owner;
}
