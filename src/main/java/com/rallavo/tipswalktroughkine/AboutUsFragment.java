/*
 * Shows a bundled HTML page from the app's assets in a WebView and asks for the app-wide
 * interstitial each time the view is built. onCreateView stores the WebView, and onViewCreated,
 * which runs after it, configures the WebView and loads the page.
 */
package com.rallavo.tipswalktroughkine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.startapp.android.publish.adsCommon.StartAppAd;

public class AboutUsFragment extends Fragment {
    private WebView webView;
    private StartAppAd startAppAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_about, container, false);
        // If the interstitial has not finished loading, nothing is shown (see
        // App.showInterstitialAd).
        MainActivity.app.showInterstitialAd();
        webView = view.findViewById(R.id.viewDetail);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);

        // The client is set before loadUrl, so the first page load already goes through it.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/aboutus.html");
    }

    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns the base class result, so link handling stays as the default client does it.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
