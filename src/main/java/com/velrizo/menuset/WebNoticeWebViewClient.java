/*
 * Makes WebNotice's WebView open every requested URL itself. It loads the URL into the same view
 * and returns true so that navigation counts as handled.
 */
package com.velrizo.menuset;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebNoticeWebViewClient extends WebViewClient {
		 final WebNotice host;
		 
		 WebNoticeWebViewClient(WebNotice host){
			 this.host=host;
		 }
		 @Override
		 public boolean shouldOverrideUrlLoading(WebView view, String url) {
			 view.loadUrl(url);
		 	return true;
		 	}
 	}
