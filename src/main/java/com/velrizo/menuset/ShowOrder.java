/*
 * Help screen that shows a fixed server page in a WebView, with a title bar whose back button is
 * handled by ShowOrderBackListener. Before the page is shown, the default zoom is chosen from the
 * screen density and pinch zoom is enabled. Page-loading and browser-chrome events go to
 * ShowOrderWebViewClient and ShowOrderChromeClient.
 */
package com.velrizo.menuset;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrizo.appointment.BaseActivity;
import com.velrizo.appointment.R;

public class ShowOrder extends BaseActivity {
    private TextView titleText;
    private ImageView backButton;
    private WebView webView;

    private void initViews() {
        this.titleText = (TextView) this.findViewById(R.id.titletext);
        this.backButton = (ImageView) this.findViewById(R.id.titleback);
        this.titleText.setText("预约流程");
        this.backButton.setOnClickListener(new ShowOrderBackListener(this));
        this.webView = (WebView) this.findViewById(R.id.webwiews);
        this.webView.loadUrl("http://203.0.113.10/app/android/help/");
        // Density picks the default zoom: 120 dpi (LOW) gives CLOSE, 160 (MEDIUM) gives MEDIUM and
        // 240 (HIGH) gives FAR. Any other value, such as 320 or 480 dpi, matches no case and keeps
        // the MEDIUM default set just above.
        int densityDpi = this.getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        this.webView.getSettings().setDefaultZoom(zoomDensity);
        // Built-in zoom plus supported zoom allows pinch gestures, while hiding the display
        // controls removes the on-screen zoom buttons.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebViewClient(new ShowOrderWebViewClient(this));
        this.webView.setWebChromeClient(new ShowOrderChromeClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.showorderlayout);
        this.initViews();
    }
}
