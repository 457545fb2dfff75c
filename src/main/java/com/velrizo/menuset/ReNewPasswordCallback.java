/*
 * Receives the password-change result for ReNewPassword. An error is handed to the UI thread
 * through ReNewPasswordUiTask. Success toasts, opens loginActivity, finishes the host and hides
 * progress.
 */
package com.velrizo.menuset;

import android.content.Intent;

import com.velrizo.api.PasswordCallback;

class ReNewPasswordCallback implements PasswordCallback {
	final ReNewPassword host;
	
	ReNewPasswordCallback(ReNewPassword host){
		this.host=host;
	}
	/** {@inheritDoc} */
	@Override
	public void onError(String message) {
		host.runOnUiThread(new ReNewPasswordUiTask(this,message));
	}

	/** {@inheritDoc} */
	@Override
	public void onSuccess(boolean success) {
		// Unlike onError, this touches the UI directly without runOnUiThread, so it must be
		// invoked on the main thread.
		host.showToast("修改密码成功");
		host.startActivity(new Intent(host,loginActivity.class));
		host.finish();
		host.hideProgress();
		
	}
}
