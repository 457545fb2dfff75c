package com.velrizo.appointment;

import android.view.View;

/**
 * Makes the empty view visible, puts the failure text in it and hides the progress indicator.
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
		owner.departmentView.hideProgress();
	}
}
