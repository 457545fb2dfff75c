/*
 * Opens the doctor screen for the tapped department. It passes the hospital id, department code
 * and name from the view's department list, plus the area id and hospital name that the department
 * screen holds.
 */
package com.velrizo.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
	final DepartmentView departmentView;

	DepartmentItemClickListener(DepartmentView departmentView) {
		this.departmentView = departmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent intent = new Intent();
		// position indexes departments directly, so this list must be the same one the adapter
		// shows; UpdateListTask sets both together.
		intent.putExtra("hosid", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getHospitalId());
		intent.putExtra("depid", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getCode());
		intent.putExtra("areaid", departmentView.areaId);
		intent.putExtra("hosString", departmentView.hospitalName);
		intent.putExtra("depString", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getName());
		intent.setClass(departmentView.getApplicationContext(),
				doctorView.class);
		departmentView.startActivity(intent);
	}
}
