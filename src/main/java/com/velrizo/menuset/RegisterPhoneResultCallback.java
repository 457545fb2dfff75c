/*
 * Moves the registration result onto the UI thread with runOnUiThread. Errors run
 * RegisterPhoneMessageTask with the server message, and a true success runs RegisterSuccessTask.
 */
package com.velrizo.menuset;

import com.velrizo.api.ResultCallback;

/**
 * Implementation for the {@link ResultCallback} interface used by
 * {@link RegisterPhoneActivity}.
 * 
 * 
 */
class RegisterPhoneResultCallback implements ResultCallback {
	final RegisterPhoneActivity host;
	RegisterPhoneResultCallback(RegisterPhoneActivity host) {
		this.host=host;
	}

	/** {@inheritDoc} */
	@Override
	public void onError(String message) {
		host.runOnUiThread(new RegisterPhoneMessageTask(this,message));
	}

	/** {@inheritDoc} */
	@Override
	public void onSuccess(boolean success) {
		// When success is false, no task is posted and the screen is left unchanged.
		if(success){
			host.runOnUiThread(new RegisterSuccessTask(this));
		}
	}
}
