package com.velrizo.appointment;

import android.view.View;

/**
 * Makes the empty view visible and puts the failure text in it.
 */
class ShowMessageTask implements Runnable {
	final DepartmentDataCallback owner;
	private final String errorText;

	ShowMessageTask(DepartmentDataCallback departmentDataCallback, String errorText) {
		owner = departmentDataCallback;
		this.errorText = errorText;
	}

	@Override
	public void run() {
		owner.departmentView.emptyView.setVisibility(View.VISIBLE);
		owner.departmentView.emptyView.setText(errorText);
	}
}
