/*
 * Disclaimer screen with the same structure as ShowOrder: a title bar whose back button goes to
 * WebNoticeBackListener, and a WebView loading a fixed server page. Default zoom is chosen from
 * screen density, pinch zoom is allowed without on-screen buttons, and page and chrome events go
 * to WebNoticeWebViewClient and WebNoticeChromeClient.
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

public class WebNotice extends BaseActivity {
    private TextView titleText;
    private ImageView backButton;
    private WebView webView;

    private void initViews() {
        this.titleText = (TextView) this.findViewById(R.id.titletext);
        this.backButton = (ImageView) this.findViewById(R.id.titleback);
        this.titleText.setText("免责条款");
        this.backButton.setOnClickListener(new WebNoticeBackListener(this));
        this.webView = (WebView) this.findViewById(R.id.webnoticeview);
        this.webView.loadUrl("http://service.example/index.php/api/app/view_archive?hospital_id=4&archive_id=1");
        // Only LOW (120 dpi), MEDIUM (160) and HIGH (240) have cases, mapping to CLOSE, MEDIUM and
        // FAR. Any other density, for example 320 or 480, keeps the MEDIUM default.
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
        // Pinch zoom is enabled through the built-in controls, but their on-screen buttons are
        // hidden, so zooming works only by gesture.
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebViewClient(new WebNoticeWebViewClient(this));
        this.webView.setWebChromeClient(new WebNoticeChromeClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.webnoticelayout);
        this.initViews();
    }
}
