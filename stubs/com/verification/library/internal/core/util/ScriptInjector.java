/*
 * Replacement for the verification library's ScriptInjector: runs a script in a WebView, or
 * adds a <script src=...> element that loads a script URL.
 */
package com.verification.library.internal.core.util;

import android.webkit.WebView;

import org.json.JSONObject;

public class ScriptInjector {
    private static final ScriptInjector INSTANCE = new ScriptInjector();

    public static ScriptInjector getInstance() {
        return INSTANCE;
    }

    public void injectScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    public void injectScriptUrl(WebView webView, String url) {
        injectScript(webView, "(function(){var s=document.createElement('script');s.src="
                + JSONObject.quote(url) + ";document.head.appendChild(s);})();");
    }
}
