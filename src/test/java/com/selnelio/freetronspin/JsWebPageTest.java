/*
 * Checks JsWebPage's lifecycle on a Robolectric WebView. Start must enable JavaScript, then run
 * the init script before each script URL in list order. Stop must destroy the WebView exactly two
 * seconds later. The Betikler shadow, installed for this class through @Config, records every
 * evaluateJavascript call so the test can read back the order.
 */
package com.selnelio.freetronspin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.b.a.a.a.webpage.JsWebPage;
import com.verification.library.internal.core.resource.ScriptResource;
import com.verification.library.internal.core.util.ContextHolder;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

@Config(shadows = JsWebPageTest.Betikler.class)
public class JsWebPageTest extends Ortam {

    /** Robolectric's WebView shadow that also keeps every evaluated script in order. */
    @Implements(WebView.class)
    public static class Betikler extends ShadowWebView {
        /**
         * Scripts in call order, one list per shadowed WebView instance.
         */
        final List<String> js = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            js.add(script);
            // Still delegates, so the stock shadow's handling of the script and its callback is
            // unchanged.
            super.evaluateJavascript(script, callback);
        }
    }

    @Test
    public void startRunsInitThenScriptUrlsAndStopDestroysViewTwoSecondsLater() throws Exception {
        ContextHolder.getInstance().setContext(ctx);
        // A one-element array because the anonymous subclass can only capture effectively final
        // locals; attachWebView fills it with the view the page creates.
        final WebView[] v = new WebView[1];
        JsWebPage p = new JsWebPage(Arrays.asList(new ScriptResource(new URL("https://a.example/1.js")),
                new ScriptResource(new URL("https://a.example/2.js"))), "window.hazir = true;") {
            @Override
            protected void attachWebView(WebView w) {
                super.attachWebView(w);
                v[0] = w;
            }
        };
        p.start();
        assertTrue(v[0].getSettings().getJavaScriptEnabled());
        List<String> js = ((Betikler) Shadow.extract(v[0])).js;
        // One init script plus two URLs gives three evaluations.
        assertEquals(3, js.size());
        assertEquals("window.hazir = true;", js.get(0));
        assertTrue(js.get(1).contains("1.js"));
        assertTrue(js.get(2).contains("2.js"));

        p.stop();
        // At 1.9 s of virtual time the view must still be alive; only after the next 0.1 s,
        // reaching 2 s, must it be destroyed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(shadowOf(v[0]).wasDestroyCalled());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(v[0]).wasDestroyCalled());
    }
}
