/*
 * A UI-thread task, posted by RegisterPhoneResultCallback, that hides RegisterPhoneActivity's
 * progress indicator and shows the error text as an info toast.
 */
package com.velrizo.menuset;

class RegisterPhoneMessageTask implements Runnable {  
	final RegisterPhoneResultCallback host;
	private final String message;
	RegisterPhoneMessageTask(RegisterPhoneResultCallback host,String message) {
		this.host=host;
		this.message=message;
	}
	@Override
	public void run() {
		host.host.hideProgress();
		host.host.showInfoToast(message);
	}
}
