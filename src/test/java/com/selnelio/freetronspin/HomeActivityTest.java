/*
 * Drives HomeActivity under Robolectric against the seeded test database. Each test writes a user
 * record, and sometimes game switches under oyunkontrol/anasayfakontrol, then opens Home. It then
 * taps cards or advances the main looper and checks the figures shown, the intents started and the
 * values written back. The helpers keep the signed-in uid and the open screen in fields, so ev
 * must run before yazi, tikla or puan. Values read back through oku come back as Long for whole
 * numbers, hence expectations such as 10L.
 */
package com.selnelio.freetronspin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.selnelio.freetronspin.activity.BilKazan;
import com.selnelio.freetronspin.activity.CevirKazan;
import com.selnelio.freetronspin.activity.GorevYap;
import com.selnelio.freetronspin.activity.Hesabim;
import com.selnelio.freetronspin.activity.HomeActivity;
import com.selnelio.freetronspin.activity.OdemeAl;
import com.selnelio.freetronspin.activity.Siparis;
import com.selnelio.freetronspin.activity.Sira;
import com.selnelio.freetronspin.activity.YatirKazan;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends Ortam {
    /**
     * uid of the signed-in test user, set by kayit; every database path in the tests is built from
     * it.
     */
    private String uid;
    /**
     * The Home screen under test; ev sets it, and a test that opens Home again replaces it.
     */
    private HomeActivity h;

    /** A signed-in user with 2000 points and 3 keys, last seen on day `songiris`; Home opened as Splash does. */
    private HomeActivity ev(String songiris) {
        kayit(songiris);
        return h = ac(HomeActivity.class);
    }

    /**
     * The server day is stored before sign-in and before the record is written, so Home compares
     * songiris against it on opening; seeding an earlier songiris is how a test makes Home see a
     * new day.
     */
    private void kayit(String songiris) {
        gun("2024-05-01");
        uid = girisYap("Ali", "ali@example.com");
        HashMap<String, Object> u = new HashMap<>();
        u.put("name", "Ali");
        u.put("puan", 2000);
        u.put("kalanhak", 3);
        u.put("songiris", songiris);
        u.put("kimgetirdi", "davetci");
        u.put("useretkinlik", 0);
        u.put("ban", 0);
        yaz("user/" + uid, u);
    }

    private String yazi(int id) {
        return ((TextView) h.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next intent Home started after the tap, or null when the tap opened no screen;
     * the closed-feature test uses that null to detect a refusal.
     */
    private Intent tikla(int id) {
        tikla(h.findViewById(id));
        return shadowOf(h).getNextStartedActivity();
    }

    /**
     * The raw database value, so a Long once it has been read back.
     */
    private Object puan() {
        return oku("user/" + uid + "/puan");
    }

    @Test
    public void showsFiguresAndEachCardOpensItsScreen() {
        ev("2024-05-01");
        assertEquals("2000", yazi(R.id.txthomepuan));
        assertEquals("3", yazi(R.id.txthomekalanhak));
        assertEquals("Ali", yazi(R.id.txthomeaccount));
        // 5.0 is the money figure Home shows for the seeded 2000 points.
        assertEquals("5.0", yazi(R.id.txthomepara));
        assertEquals("2024-05-01", yazi(R.id.txthomezaman));
        assertEquals("50", yazi(R.id.txthomegunlukpuan));

        // The four floats Home must hand to both game screens under paracevirdizi, compared with
        // zero tolerance.
        float[] para = {1000f, 2.5f, 1000f, 2.5f};
        Intent i = tikla(R.id.crdhomecark);
        assertEquals(CevirKazan.class.getName(), i.getComponent().getClassName());
        assertEquals(uid, i.getStringExtra("userid"));
        assertTrue(i.getBooleanExtra("dil", false));
        assertArrayEquals(para, i.getFloatArrayExtra("paracevirdizi"), 0f);
        assertEquals(50, i.getIntExtra("yirmicevirmesonrasiodul", 0));
        assertEquals(10, i.getIntExtra("gunlukhak", 0));
        assertEquals("2024-05-01", i.getStringExtra("zaman"));
        assertEquals("davetci", i.getStringExtra("referansinidsi"));

        i = tikla(R.id.crdhomepuankazan);
        assertEquals(BilKazan.class.getName(), i.getComponent().getClassName());
        assertEquals(uid, i.getStringExtra("userid"));
        assertTrue(i.getBooleanExtra("dil", false));
        assertArrayEquals(para, i.getFloatArrayExtra("paracevirdizi"), 0f);
        assertEquals("davetci", i.getStringExtra("referansinidsi"));
        assertEquals("2024-05-01", i.getStringExtra("zaman"));
        assertEquals(3, i.getIntExtra("kalanhak", 0));

        // Parallel arrays: the k-th view must start the k-th activity class, so both must keep the
        // same length and order.
        int[] kart = {R.id.crdhomeodemeal, R.id.crdhomeodemealanlar, R.id.crdhomeyatirkazan, R.id.crdhomegorevyap,
                R.id.lytsira, R.id.lythomehesap};
        Class<?>[] ekran = {OdemeAl.class, Siparis.class, YatirKazan.class, GorevYap.class, Sira.class, Hesabim.class};
        for (int k = 0; k < kart.length; k++) {
            assertEquals(ekran[k].getName(), tikla(kart[k]).getComponent().getClassName());
        }

        // The team card shares instead of opening a screen: it starts a chooser whose wrapped
        // intent carries the uid as its text.
        i = tikla(R.id.crdhometakimim);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertEquals(uid, ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newDayKeysDailyBonusOnceAndEventKeyOnce() {
        // Last seen the day before the server day, so Home treats this as a new day: keys go from
        // 3 to 10 (set, not added), and songiris moves to the server day.
        ev("2024-04-30");
        assertEquals(10L, oku("user/" + uid + "/kalanhak"));
        assertEquals("2024-05-01", oku("user/" + uid + "/songiris"));

        // Tapped twice to show the daily bonus is paid once: 2000 + 50 = 2050, and the second tap
        // only brings the already-taken toast.
        tikla(R.id.lythomegunicipuan);
        tikla(R.id.lythomegunicipuan);
        assertEquals(2050L, puan());
        assertEquals(ctx.getString(R.string.gunlukpuanalindi), ShadowToast.getTextOfLatestToast());

        // The same check for the event key: 10 + 1 = 11 keys, useretkinlik becomes 1, and the
        // second tap toasts that there is no event.
        tikla(R.id.lythomeetkinlik);
        tikla(R.id.lythomeetkinlik);
        assertEquals(11L, oku("user/" + uid + "/kalanhak"));
        assertEquals(1L, oku("user/" + uid + "/useretkinlik"));
        assertEquals(ctx.getString(R.string.etkinlikyok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void extraKeyThroughAdOnlyAtZeroKeys() {
        ev("2024-05-01");
        // With 3 keys the ad button adds nothing; only once kalanhak is written as 0 does it give
        // exactly one key.
        tikla(R.id.btnhmextrhk);
        assertEquals(3L, oku("user/" + uid + "/kalanhak"));
        yaz("user/" + uid + "/kalanhak", 0);
        tikla(R.id.btnhmextrhk);
        assertEquals(1L, oku("user/" + uid + "/kalanhak"));
    }

    @Test
    public void closedWheelAndPayoutOnlyToast() {
        ev("2024-05-01");
        // Switching both features off after Home is open shows that Home follows the switches
        // live: the taps then start no activity and only toast.
        yaz("oyunkontrol/anasayfakontrol/carkpuankontrol", 0);
        yaz("oyunkontrol/anasayfakontrol/para_alim", 0);
        assertNull(tikla(R.id.crdhomecark));
        assertEquals(ctx.getString(R.string.carkkapali), ShadowToast.getTextOfLatestToast());
        assertNull(tikla(R.id.crdhomeodemeal));
        assertEquals(ctx.getString(R.string.odemekapali), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void maintenanceOrBanDialogClosesTheApp() {
        // Written before ev so Home meets maintenance mode on opening; the positive button of the
        // resulting dialog must finish the activity.
        yaz("oyunkontrol/anasayfakontrol/bakimmodu", 1);
        ev("2024-05-01");
        tikla(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(h.isFinishing());

        yaz("oyunkontrol/anasayfakontrol/bakimmodu", 0);
        yaz("user/" + uid + "/ban", 1);
        // A second Home, with maintenance off and the user banned, must show the same closing
        // dialog.
        h = ac(HomeActivity.class);
        tikla(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(h.isFinishing());
    }

    @Test
    public void closedHomeNoLongerReacts() {
        kayit("2024-05-01");
        // Home runs through its whole lifecycle before the maintenance switch is flipped; no
        // dialog afterwards means its database listeners were detached on the way down.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        idle();
        yaz("oyunkontrol/anasayfakontrol/bakimmodu", 1);
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void countdownAddsPointsEveryPeriod() {
        ev("2024-05-01");
        // Virtual time only. One minute in, the countdown reads 03:59; by five minutes 10 points
        // have been added and by ten minutes 20, so the seeded period pays 10 points every five
        // minutes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("03:59", yazi(R.id.txtkalanzamanhak));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(2010L, puan());
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(2020L, puan());
    }

    @Test
    public void zeroMinuteSettingRunsNoTimer() {
        // A period of 0 minutes must start no countdown: ten virtual minutes later neither the
        // database nor the label has moved.
        yaz("oyunkontrol/anasayfakontrol/puanverzaman", 0);
        ev("2024-05-01");
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(2000L, puan());
        assertEquals("2000", yazi(R.id.txthomepuan));
    }

    @Test
    public void closingDialogStopsTimerAndShowsOnce() {
        ev("2024-05-01");
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        // Banning the user one minute in must cancel the countdown, so ten more minutes add no
        // points.
        yaz("user/" + uid + "/ban", 1);
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(2000L, puan());
        // Later changes that would otherwise raise the ban or maintenance dialog must not stack a
        // second one; exactly one dialog is shown.
        yaz("user/" + uid + "/kalanhak", 5);
        yaz("oyunkontrol/anasayfakontrol/bakimmodu", 1);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
