/*
 * A UI-thread task, built from ReNewPasswordCallback, that hides ReNewPassword's progress and
 * shows the error message as an info toast through the callback's host.
 */
package com.velrizo.menuset;

class ReNewPasswordUiTask implements Runnable {  

	final ReNewPasswordCallback host;
	private final String message;

	ReNewPasswordUiTask(ReNewPasswordCallback host,String message) {
		this.host=host;
		this.message=message;
	}

	@Override
	public void run() {
		host.host.hideProgress();
		host.host.showInfoToast(message);
	}
}
