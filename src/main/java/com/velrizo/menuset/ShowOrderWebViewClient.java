/*
 * Keeps link navigation inside ShowOrder's WebView. Each requested URL is loaded into the same
 * view, and true tells the WebView that the request was handled here.
 */
package com.velrizo.menuset;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowOrderWebViewClient extends WebViewClient {
		 final ShowOrder host;
		 
		 ShowOrderWebViewClient(ShowOrder host){
			 this.host=host;
		 }
		 @Override
		 public boolean shouldOverrideUrlLoading(WebView view, String url) {
			 view.loadUrl(url);
		 	return true;
		 	}
 	}
