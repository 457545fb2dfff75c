/*
 * Ties WebNotice's progress indicator to page loading. It shows the indicator for every progress
 * value below 100 and hides it once loading reaches 100.
 */
package com.velrizo.menuset;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

 class WebNoticeChromeClient extends WebChromeClient{
		 final WebNotice host;
		 
		 WebNoticeChromeClient(WebNotice host){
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
