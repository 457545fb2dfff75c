/*
 * A main-thread handler for PutPhoneCode that dispatches on msg.arg2. Value 0 is a countdown tick
 * in arg1 that restyles the resend button. Value 1 carries the SMS code hash in obj, and value 2
 * carries an error text in obj. The activity is held through a WeakReference, and messages
 * arriving after it has been collected are dropped.
 */
package com.velrizo.menuset;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;

import com.velrizo.appointment.R;

import java.lang.ref.WeakReference;

/**
 * Updates the resend countdown and reports SMS code results for {@link PutPhoneCode}.
 */
@SuppressLint("HandlerLeak")
class PutPhoneCodeHandler extends Handler{     
	final PutPhoneCode host;
	private WeakReference activityRef;

	public PutPhoneCodeHandler(PutPhoneCode host, PutPhoneCode activity) {
		this.host = host;
		activityRef = new WeakReference(activity);
	}

	/** {@inheritDoc} */
	@Override
	public void handleMessage(Message msg)
	{    
		// Guards every branch, so late countdown or SMS results do nothing once the weakly held
		// activity is gone.
		if (activityRef.get() != null) {
			switch(msg.arg2){
			case 0:
				// arg1 1 is the countdown's final tick. The button becomes clickable again,
				// underlined, and takes the dialog text colour.
				if(msg.arg1==1){
					host.resendButton.setEnabled(true);
					host.resendButton.setText("重发短信");
					host.resendButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
					host.resendButton.setTextColor(host.getResources().getColor(R.color.dialogTxtColor));
				}else {
					// For example, arg1 45 shows "(45)秒后重新发送". The button is disabled and all
					// paint flags are cleared, which removes any underline from a previous round.
					String showTimer="("+msg.arg1+")"+"秒后重新发送";
					host.resendButton.setText(showTimer);
					host.resendButton.setEnabled(false);
					host.resendButton.getPaint().setFlags(0);
					host.resendButton.setTextColor(host.getResources().getColor(R.color.favor_textcolor));
				}
				break;
			case 1:
				//短信验证码发送成功
				host.expectedCodeHash = (String)msg.obj;
				host.showToast("发送验证码成功");
				host.hideProgress();
				break;
			case 2:
				//短信验证码发送失败
				String infoMessage = (String)msg.obj;
				host.showInfoToast(infoMessage);
				host.hideProgress();
				break;
			}
		}
		super.handleMessage(msg);
	}
}
