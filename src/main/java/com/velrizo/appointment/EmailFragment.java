/*
 * Fragment showing a web page in a WebView: it loads a fixed address, sets the default zoom from
 * the screen density, enables pinch zoom without on-screen buttons and hands page handling to
 * EmailWebViewClient.
 */
package com.velrizo.appointment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class EmailFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.emaillay, container, false); 
        webView = (WebView) view.findViewById(R.id.webwiew);
        webView.loadUrl("http://www.hospital.example");
        // pick the default zoom from the screen density
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WebSettings.ZoomDensity myzoom = WebSettings.ZoomDensity.MEDIUM;
        // HIGH density maps to FAR, MEDIUM to MEDIUM and LOW to CLOSE; any other density, such as
        // extra-high, keeps the MEDIUM set above.
        switch(dm.densityDpi)
        {
            case DisplayMetrics.DENSITY_HIGH:
                myzoom = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                myzoom = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                myzoom = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                break;
        }
        webView.getSettings().setDefaultZoom(myzoom);
        webView.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom plus setDisplayZoomControls(false) allows pinch zoom while hiding the zoom
        // buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new EmailWebViewClient(EmailFragment.this));
        return view;
    }
}
