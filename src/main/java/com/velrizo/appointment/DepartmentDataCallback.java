/*
 * Posts each department-list outcome to the UI thread with runOnUiThread, so the tasks can touch
 * views: failure text goes to ShowMessageTask, the list to UpdateListTask.
 */
package com.velrizo.appointment;

import java.util.List;

class DepartmentDataCallback implements com.velrizo.api.DepartmentCallback {
	final DepartmentView departmentView;

	DepartmentDataCallback(DepartmentView departmentView) {
		this.departmentView = departmentView;
	}

	@Override
	public void onFailure(String errorText) {
		departmentView.runOnUiThread(new ShowMessageTask(this, errorText));
	}

	@Override
	public void onSuccess(List departs) {
		departmentView.runOnUiThread(new UpdateListTask(this, departs));
	}
}
