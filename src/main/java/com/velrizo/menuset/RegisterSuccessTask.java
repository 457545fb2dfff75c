/*
 * A UI-thread task that shows the registration-success toast and finishes RegisterPhoneActivity,
 * reached through the callback's host field.
 */
package com.velrizo.menuset;

class RegisterSuccessTask implements Runnable {  
	final RegisterPhoneResultCallback host;
	RegisterSuccessTask(RegisterPhoneResultCallback host) {
		this.host=host;
	}
	@Override
	public void run() {
		host.host.showToast("注册成功，欢迎使用");
		host.host.finish();
	}
}
