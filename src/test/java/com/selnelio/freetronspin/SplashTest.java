/*
 * Tests Splash's start-up against TarihSunucu on port 8787. Splash fetches the server day, stores
 * it in the zaman preferences, and after its two-second timer opens Register or, for a signed-in
 * user, Home. Other tests cover a reply Splash does not accept, an unreachable site and no
 * network. The site answers from another thread, so the waits mix short real sleeps with virtual
 * looper time.
 */
package com.selnelio.freetronspin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selnelio.freetronspin.activity.HomeActivity;
import com.selnelio.freetronspin.activity.Register;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import tarihsitesi.TarihSunucu;

public class SplashTest extends Ortam {

    /** Waits for the date site's reply and Splash's 2 s timer; returns the screen Splash opens. */
    private Intent sonrakiEkran(Splash s) throws Exception {
        // At most 200 rounds of 20 ms real sleep plus 100 ms of looper time, about 4 s of wall
        // time and 20 s of virtual time, before the test fails.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent sonraki = shadowOf(s).getNextStartedActivity();
            if (sonraki != null) return sonraki;
        }
        throw new AssertionError("Splash opened no screen");
    }

    @Test
    public void savesServerDayThenOpensRegisterOrHome() throws Exception {
        TarihSunucu.start(8787);
        // The stored day must equal the device's current date in yyyy-MM-dd form.
        String bugun = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        Intent sonraki = sonrakiEkran(ac(Splash.class));
        assertEquals(Register.class.getName(), sonraki.getComponent().getClassName());
        assertEquals(bugun, ctx.getSharedPreferences("zaman", Context.MODE_PRIVATE).getString("sitezaman", null));

        // Signing in between the two launches is the only change, so the second Splash must route
        // to Home.
        girisYap("Ali", "ali@example.com");
        sonraki = sonrakiEkran(ac(Splash.class));
        assertEquals(HomeActivity.class.getName(), sonraki.getComponent().getClassName());
    }

    @Test
    public void shortReplyAsksAgainBeforeRouting() throws Exception {
        TarihSunucu.start(8787);
        Splash s = ac(Splash.class);
        // Waits until the real reply has landed in gelenTarih before overwriting it, so the
        // overwrite is not itself replaced afterwards.
        for (int i = 0; i < 200 && s.gelenTarih == null; i++) {
            Thread.sleep(20);
            idle();
        }
        s.gelenTarih = "ok"; // the reply the 2 s timer checks, as if the site had answered "ok"
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With an unusable reply, nothing opens at the 2 s mark; Splash asks the site again, and
        // only that answer routes to Register.
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals(Register.class.getName(), sonrakiEkran(s).getComponent().getClassName());
    }

    @Test
    public void unreachableDateSiteShowsTheConnectionDialog() throws Exception {
        // With the server stopped, the request fails and Splash must show a dialog instead of
        // opening a screen.
        TarihSunucu.stop();
        Splash s = ac(Splash.class);
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsDialogWhoseOkClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; the dialog appears during setup itself, so no
        // waiting loop is needed.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash s = ac(Splash.class);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((android.support.v7.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(s.isFinishing());
    }
}
