/*
 * Click handler that closes the department screen by finishing its activity, whichever view was
 * clicked.
 */
package com.velrizo.appointment;

import android.view.View;

class DepartmentCloseListener implements View.OnClickListener {
	final DepartmentView departmentView;

	DepartmentCloseListener(DepartmentView departmentView) {
		this.departmentView = departmentView;
	}

	@Override
	public void onClick(View view) {
		departmentView.finish();
	}
}
