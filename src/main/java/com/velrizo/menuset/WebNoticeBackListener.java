/*
 * Click listener that finishes its WebNotice host, closing the notice screen.
 */
package com.velrizo.menuset;

import android.view.View;

class WebNoticeBackListener implements View.OnClickListener{
	final WebNotice host;
	
	WebNoticeBackListener(WebNotice host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
		host.finish();
		
	}

}
