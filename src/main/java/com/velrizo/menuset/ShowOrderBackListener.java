/*
 * Click listener that finishes its ShowOrder host, closing the screen.
 */
package com.velrizo.menuset;

import android.view.View;

class ShowOrderBackListener implements View.OnClickListener{
	final ShowOrder host;
	
	ShowOrderBackListener(ShowOrder host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
		host.finish();
		
	}

}
