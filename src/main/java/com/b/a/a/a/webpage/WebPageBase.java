/*
 * Base of the script pages: keeps the WebView a page attaches while it runs.
 */
package com.b.a.a.a.webpage;

import android.webkit.WebView;

public abstract class WebPageBase {

    private WebView webView;

    public void start() {
    }

    public void stop() {
        webView = null;
    }

    protected void attachWebView(WebView webView) {
        this.webView = webView;
    }
}
