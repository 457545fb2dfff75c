/*
 * Click listener that closes its addSickUII host by calling finish on it, with no other state
 * change.
 */
package com.velrizo.menuset;

import android.view.View;

class AddSickBackListener implements View.OnClickListener{
	final addSickUII host;
	
	AddSickBackListener(addSickUII host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
		 host.finish();
		
	}

}
