/*
 * Loads a list of scripts into a new JavaScript-enabled WebView on start and tears that view down
 * on stop. loadContent builds and attaches the view, then injects the init script before each
 * resource URL, in list order.
 */
package com.b.a.a.a.webpage;

import android.os.Handler;
import android.webkit.WebView;

import com.verification.library.internal.core.resource.ScriptResource;
import com.verification.library.internal.core.util.ContextHolder;
import com.verification.library.internal.core.util.ScriptInjector;

import java.util.List;

public class JsWebPage extends WebPageBase {

    private final String initScript;
    private List<ScriptResource> urls;
    private WebView webView;


    public JsWebPage(List<ScriptResource> urls, String initScript) {
        this.urls = urls;
        this.initScript = initScript;
    }

    @Override
    public void start() {
        super.start();
        loadContent();
    }

    @Override
    public void stop() {
        super.stop();
        // The view is copied to a local so the delayed task still holds it after the field is
        // nulled below. It is destroyed 2000 ms later on the looper of the thread that calls stop,
        // and a following start builds a fresh view at once.
        final WebView myWebView = webView;
        // destroy the old WebView after a delay
        new Handler().postDelayed(new Runnable() {
            private WebView webView = myWebView;

            @Override
            public void run() {
                webView.destroy();
            }
        }, 2000);
        webView = null;
    }

    void loadContent() {
        webView = new WebView(ContextHolder.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        attachWebView(webView);
        ScriptInjector.getInstance().injectScript(webView, initScript);
        for (ScriptResource url : urls) {
            final String script = url.getResourceUrl().toExternalForm();
            ScriptInjector.getInstance().injectScriptUrl(webView, script);
        }
    }
}
