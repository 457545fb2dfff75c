/*
 * Keeps link navigation inside the WebView it serves: each URL is loaded into that same view, and
 * returning true marks it handled.
 */
package com.velrizo.appointment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EmailWebViewClient extends WebViewClient {
    final EmailFragment fragment;

    EmailWebViewClient(EmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
