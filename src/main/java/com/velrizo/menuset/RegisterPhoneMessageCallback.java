/*
 * Turns SMS verification callbacks into messages for RegisterPhoneActivity's handler so its UI
 * changes run on the handler's thread. Success posts arg2 1 with the code in obj. An error posts
 * arg2 2 with the message in obj.
 */
package com.velrizo.menuset;

import android.os.Message;

import com.velrizo.api.VerifyCallback;

/**
 * Implementation for the {@link VerifyCallback} interface used by
 * {@link RegisterPhoneActivity}.
 * 
 */
class RegisterPhoneMessageCallback implements VerifyCallback {
	final RegisterPhoneActivity host;
	
	RegisterPhoneMessageCallback(RegisterPhoneActivity host) {
		this.host=host;
	}

	/** {@inheritDoc} */
	@Override
	public void onSuccess(String code) {
		//短信验证码发送成功
		Message msg_success=new Message();
		// arg2 selects the handler branch. arg1 stays 0, and cases 1 and 2 never read it.
		msg_success.arg2=1;
		msg_success.obj=code;
		host.handler.sendMessage(msg_success);	
	}

	/** {@inheritDoc} */
	@Override
	public void onError(String message) {
		//短信验证码发送失败
		Message msg_fail=new Message();
		msg_fail.arg2=2;
		msg_fail.obj=message;
		host.handler.sendMessage(msg_fail);
	}

}
