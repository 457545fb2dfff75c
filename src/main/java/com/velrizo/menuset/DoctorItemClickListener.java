/*
 * Opens DocReservertionUi for the tapped doctor in orderActivity's list. The Bundle carries the
 * doctor's department, id and area id, the activity's date, and the whole Doctor object.
 */
package com.velrizo.menuset;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.velrizo.api.Doctor;
import com.velrizo.appointment.DocReservertionUi;

import java.io.Serializable;

class DoctorItemClickListener implements AdapterView.OnItemClickListener {

    final orderActivity activity;


    DoctorItemClickListener(orderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // position indexes activity.doctors, which must be the same list the adapter is showing.
        bundle.putString("depid", ((Doctor) activity.doctors.get(position)).getDepartment());
        bundle.putString("docid", ((Doctor) activity.doctors.get(position)).getDoctorId());
        bundle.putString("districtid", ((Doctor) activity.doctors.get(position)).getAreaId());
        bundle.putString("date", activity.date);
        // The cast requires the list element to be Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("docshow", (Serializable) activity.doctors.get(position));
        intent.putExtras(bundle);
        intent.setClass(activity.getApplicationContext(), DocReservertionUi.class);
        activity.startActivity(intent);
    }
}
