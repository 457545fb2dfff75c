/*
 * On the UI thread, replaces the department list, builds a fresh adapter over it, attaches it and
 * hides progress.
 */
package com.velrizo.appointment;

import java.util.List;

import com.velrizo.adapter.DepartmentAdapter;

class UpdateListTask implements Runnable {
	final DepartmentDataCallback owner;
	private final List departs;

	UpdateListTask(DepartmentDataCallback departmentDataCallback, List departs) {
		owner = departmentDataCallback;
		this.departs = departs;
	}

	@Override
	public void run() {
		owner.departmentView.departments = departs;
		// A new adapter is built on every call, so the adapter, the list view and the departments
		// field all refer to the same list that item clicks index.
		owner.departmentView.departmentAdapter = new DepartmentAdapter(owner.departmentView.context,
				owner.departmentView.departments);
		owner.departmentView.departmentList.setAdapter(owner.departmentView.departmentAdapter);
		owner.departmentView.departmentAdapter.notifyDataSetChanged();
		owner.departmentView.hideProgress();
	}
}
