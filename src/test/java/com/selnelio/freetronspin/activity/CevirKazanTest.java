/*
 * Tests the CevirKazan wheel as Home launches it. carkKarti seeds the inviter's kasa and a user,
 * presets the local spin counter, and returns the intent from Home's wheel card. A spin is a tap
 * followed by five virtual seconds for the wheel to stop; the sector then shown decides the
 * points. The tests cover key spending, the inviter's tenth, the sector map, the bonus on spin 20,
 * the robot check on spin 8, the no-key case, and the back and sound buttons.
 */
package com.selnelio.freetronspin.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selnelio.freetronspin.Ortam;
import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.SharedHelper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CevirKazanTest extends Ortam {
    /**
     * uid of the signed-in user from the latest carkKarti call.
     */
    private String uid;

    /** A signed-in user (1000 points, the given keys, invited by "davetci1" whose kasa is 100) and the spin
     *  counter preset; returns the intent Home's wheel card starts. */
    private Intent carkKarti(int kalanhak, int sayac) {
        yaz("user/davetci1/kasa", 100);
        uid = girisYap("Ali", "ali@example.com");
        Map<String, Object> u = new HashMap<>();
        u.put("name", "Ali");
        u.put("puan", 1000);
        u.put("kalanhak", kalanhak);
        u.put("kimgetirdi", "davetci1");
        u.put("songiris", "2024-05-01");
        yaz("user/" + uid, u);
        gun("2024-05-01");
        // The spin counter is kept through SharedHelper rather than in the database; presetting it
        // to n makes the next spin number n + 1.
        new SharedHelper(ctx).setUserCevirmeSayisi(sayac);
        HomeActivity home = ac(HomeActivity.class);
        tikla(home.findViewById(R.id.crdhomecark));
        return shadowOf(home).getNextStartedActivity();
    }

    private long sayi(String path) {
        return ((Number) oku(path)).longValue();
    }

    private static void evet(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** One spin to the wheel's stop; a 50 sector's "extra points" dialog is accepted (its ad adds 450). */
    private static int cevir(CevirKazan a) {
        tikla(a._lytcevir);
        // Five virtual seconds let the spin finish and the result text be set.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        int dilim = Integer.parseInt(a._carksonuc.getText().toString());
        // A 50 sector opens an extra-points dialog; accepting it turns the win into 50 + 450 =
        // 500, which the callers then expect in the balance.
        if (dilim != 50) return dilim;
        evet(ShadowAlertDialog.getLatestAlertDialog());
        return 500;
    }

    @Test
    public void spinSpendsKeyAddsSectorPointsAndInviterTenPercent() {
        CevirKazan a = ac(CevirKazan.class, carkKarti(5, 0));
        int kazanc = cevir(a);
        // One key spent, 5 to 4, and the win credited in full.
        assertEquals(4, sayi("user/" + uid + "/kalanhak"));
        assertEquals(1000 + kazanc, sayi("user/" + uid + "/puan"));
        // The inviter gets a tenth by integer division: a 35 win adds 3, a 500 win adds 50.
        assertEquals(100 + kazanc / 10, sayi("user/davetci1/kasa"));
        // The on-screen spin total counts this first spin.
        assertEquals("1", a._txtcevirmetoplam.getText().toString());
        // wins over 50 are logged under the server day
        assertEquals(kazanc > 50, oku("gunluklog/" + uid + "/2024-05-01") != null);
    }

    @Test
    public void inviterWithoutKasaGetsTenPercentFromZero() {
        Intent i = carkKarti(5, 0);
        // The inviter's whole record is deleted after the intent is built, so the tenth must land
        // in a kasa starting from zero.
        yaz("user/davetci1", null);
        int kazanc = cevir(ac(CevirKazan.class, i));
        assertEquals(kazanc / 10, sayi("user/davetci1/kasa"));
    }

    @Test
    public void sectorBounds() throws Exception {
        CevirKazan a = ac(CevirKazan.class, carkKarti(5, 0));
        // currentNumber is private, so it is reached by reflection and given stop angles directly.
        Method m = CevirKazan.class.getDeclaredMethod("currentNumber", int.class);
        m.setAccessible(true);
        // Each pair holds the first and last degree of one sector, and dilim holds the expected
        // value at the same index for both ends. Inner sectors span 30 degrees; 50 covers both
        // 1..15 and 346..360, and again 196..225. Changing a sector means editing the matching
        // pair in both arrays.
        int[] derece = {1, 15, 16, 45, 46, 75, 76, 105, 106, 135, 136, 165, 166, 195,
                196, 225, 226, 255, 256, 285, 286, 315, 316, 345, 346, 360};
        int[] dilim = {50, 50, 250, 250, 100, 100, 35, 35, 400, 400, 150, 150, 600, 600,
                50, 50, 75, 75, 250, 250, 10, 10, 1000, 1000, 50, 50};
        for (int i = 0; i < derece.length; i++) assertEquals("" + derece[i], dilim[i], m.invoke(a, derece[i]));
    }

    @Test
    public void twentiethSpinShowsBonusWhoseAdAddsIt() {
        // Counter preset to 19 makes this the twentieth spin, which must show the bonus button.
        CevirKazan a = ac(CevirKazan.class, carkKarti(5, 19));
        int kazanc = cevir(a);
        assertTrue(a._btncevirkazanodulal.isShown());
        tikla(a._btncevirkazanodulal);
        // Accepting the bonus dialog adds 50 on top of the spin, the same 50 Home passes as
        // yirmicevirmesonrasiodul; the button then hides.
        evet(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1000 + kazanc + 50, sayi("user/" + uid + "/puan"));
        assertFalse(a._btncevirkazanodulal.isShown());
    }

    @Test
    public void eighthSpinAsksRobotSum() {
        // Counter 7 makes this the eighth spin, which must raise the robot dialog.
        Intent i = carkKarti(5, 7);
        CevirKazan a = ac(CevirKazan.class, i);
        cevir(a);
        assertTrue(a.robotTestDialog.isShowing());
        // A blank answer is refused with a toast, and the dialog stays open.
        a._edtrobotcev.setText(" ");
        tikla(a._btnrobotcev);
        assertEquals("Enter a number.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.robotTestDialog.isShowing());
        // The right sum closes the dialog and keeps the wheel open.
        a._edtrobotcev.setText("" + toplam(a));
        tikla(a._btnrobotcev);
        assertFalse(a.robotTestDialog.isShowing());
        assertFalse(a.isFinishing());

        // The first run advanced the stored counter, so it is set back to 7 for a second eighth
        // spin; that one is answered one too high, which must close the wheel.
        new SharedHelper(ctx).setUserCevirmeSayisi(7);
        CevirKazan b = ac(CevirKazan.class, i);
        cevir(b);
        b._edtrobotcev.setText("" + (toplam(b) + 1));
        tikla(b._btnrobotcev);
        assertTrue(b.isFinishing());
    }

    private static int toplam(CevirKazan a) {
        // The question reads as two integers joined by " + "; it is split there and summed.
        String[] s = a._txtrobotsoru.getText().toString().split(" \\+ ");
        return Integer.parseInt(s[0]) + Integer.parseInt(s[1]);
    }

    @Test
    public void zeroKeysRefusesSpinAndFreeKeyAdAddsOne() {
        CevirKazan a = ac(CevirKazan.class, carkKarti(0, 0));
        // With 0 keys the spin is refused with a snackbar, and nothing is spent or credited.
        tikla(a._lytcevir);
        TextView snack = a.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(a.getString(R.string.hakkinizbitti), snack.getText().toString());
        assertEquals(0, sayi("user/" + uid + "/kalanhak"));
        assertEquals(1000, sayi("user/" + uid + "/puan"));
        tikla(a._freekey);
        // The free-key dialog's ad adds exactly one key and confirms with a toast.
        evet(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("+1 KEY added in your key.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sayi("user/" + uid + "/kalanhak"));
    }

    @Test
    public void soundToggleAndBackConfirmation() {
        CevirKazan a = ac(CevirKazan.class, carkKarti(5, 0));
        // Each tap swaps the button background between the mute and volume-up drawables, checked
        // through the resource id each drawable was created from.
        tikla(a._btnsesackapat);
        assertEquals(R.drawable.ic_volume_mute_black_24dp, shadowOf(a._btnsesackapat.getBackground()).getCreatedFromResId());
        tikla(a._btnsesackapat);
        assertEquals(R.drawable.ic_volume_up_black_24dp, shadowOf(a._btnsesackapat.getBackground()).getCreatedFromResId());

        // The back key is consumed and only asks for confirmation; accepting that dialog finishes
        // the activity.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
        evet(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(a.isFinishing());
    }
}
