/*
 * Click listener that calls finish on the ReNewPassword host given at construction, on every
 * click.
 */
package com.velrizo.menuset;

import android.view.View;

class ReNewPasswordBackListener implements View.OnClickListener{
	final ReNewPassword host;
	
	ReNewPasswordBackListener(ReNewPassword host){
		this.host=host;
	}
	@Override
	public void onClick(View v) {
		host.finish();
		
	}

}
