package com.velrizo.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens doctorView for the tapped department. The keys must match those doctorView.onCreate reads.
 * position indexes departmentView.departments, which UpdateListTask sets together with the
 * adapter, so the tap and the row stay in step.
 */
class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
	final DepartmentView departmentView;

	DepartmentItemClickListener(DepartmentView departmentView) {
		this.departmentView = departmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent oder = new Intent();
		oder.putExtra("hosid", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getHospitalId());
		oder.putExtra("depid", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getCode());
		oder.putExtra("areaid", departmentView.areaId);
		oder.putExtra("hosString", departmentView.hospitalName);
		oder.putExtra("depString", ((com.velrizo.api.Department) (departmentView.departments.get(position))).getAreaId());
		oder.setClass(departmentView.getApplicationContext(),
				doctorView.class);
		departmentView.startActivity(oder);
	}
}
