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
        owner.activity.stores = this.docs;
            if (owner.activity.stores.size() == 0) {
                owner.activity.storeListLayout.setVisibility(View.VISIBLE);
            }
            owner.activity.adapter = new DoctorListAdapter(owner.activity.context, owner.activity.stores);
            owner.activity.storeList.setAdapter(owner.activity.adapter);
            owner.activity.adapter.notifyDataSetChanged();
        owner.activity.hideProgress();
    }
}
