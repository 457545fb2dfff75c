/*
 * Runs a background countdown for PutPhoneCode. Once per second it posts a message with arg2 0 and
 * arg1 holding the remaining seconds to the host's handler, counting from 60 down to 1 and then
 * stopping.
 */
package com.velrizo.menuset;

import android.os.Message;

class PutPhoneCodeCountdown implements Runnable{   
	final PutPhoneCode host;

	PutPhoneCodeCountdown(PutPhoneCode host){
		this.host = host;
	}   
	public void run() {
		// 倒计时
		int count=60;
		int i=1;

		while(i!=0){
			try {
				Thread.sleep(1000);
				Message msg_timer=new Message();
				msg_timer.arg2=0;
				msg_timer.arg1=count;
				host.handler.sendMessage(msg_timer);}
			catch (InterruptedException e) {
				e.printStackTrace();
				// An interrupted sleep skips the decrement, so the same count is sent again after
				// the next sleep.
				continue;}
			if(count==1){
				i=0;}
			else{
				count--;}
		}	
	}        
}
