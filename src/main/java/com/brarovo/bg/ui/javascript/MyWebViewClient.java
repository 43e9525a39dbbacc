package com.brarovo.bg.ui.javascript;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client for the WebViews that show exercise HTML (titles, analysis, options): taps on links in
 * that HTML open nothing.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
