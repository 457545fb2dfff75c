/*
 * Runs a background countdown for RegisterPhoneActivity. It posts one handler message per second,
 * with arg2 0 and arg1 counting 60 down to 1, and ends after sending 1.
 */
package com.velrizo.menuset;

import android.os.Message;

class RegisterPhoneCountdown implements Runnable{   
	final RegisterPhoneActivity host;

	RegisterPhoneCountdown(RegisterPhoneActivity host){
		this.host = host;
	}   
	public void run() {
		// 倒计时
		int count=60;
		boolean runFlag=true;

		while(runFlag){
			try {
				Thread.sleep(1000);
				Message msg_timer=new Message();
				msg_timer.arg2=0;
				msg_timer.arg1=count;
				host.handler.sendMessage(msg_timer);}
			catch (InterruptedException e) {
				e.printStackTrace();
				// After an interrupt it skips the decrement, so the same count is posted again one
				// second later.
				continue;}
			if(count==1){
				runFlag=false;}
			else{
				count--;
			}
		}	
	}        
}
