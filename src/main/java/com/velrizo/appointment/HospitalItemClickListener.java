/*
 * Handles a tap on a hospital area row by opening DepartmentView for that area.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velrizo.api.Area;

class HospitalItemClickListener implements AdapterView.OnItemClickListener {

    final HospitalView hospitalView;

    HospitalItemClickListener(HospitalView hospitalView) {
        this.hospitalView = hospitalView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes hospitalView.hospitals, which must hold Area entries; the
        // name is also stored on the activity.
        hospitalView.hospitalName = ((Area) hospitalView.hospitals.get(position)).getAreaName();
        Intent intent = new Intent();
        intent.setClass(hospitalView.getApplicationContext(), DepartmentView.class);
        // The keys areaid, hosid and hosstring match those DepartmentView reads in onCreate.
        intent.putExtra("areaid", ((Area) hospitalView.hospitals.get(position)).getAreaId());
        intent.putExtra("hosid", ((Area) hospitalView.hospitals.get(position)).getHospitalId());
        intent.putExtra("hosstring", hospitalView.hospitalName);
        hospitalView.startActivity(intent);
    }
}
