/*
 * Drives ShowOrder's progress indicator from page-load progress. showProgress is called for every
 * value below 100, and hideProgress is called once the value reaches 100.
 */
package com.velrizo.menuset;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

 class ShowOrderChromeClient extends WebChromeClient{
		 final ShowOrder host;
		 
		 ShowOrderChromeClient(ShowOrder host){
			 this.host=host;
		 }
		 @Override
		 public void onProgressChanged(WebView view, int newProgress) {
		 	if(newProgress == 100)
		 		host.hideProgress();
		 	else
		 		host.showProgress();
		 	}
}
