/*
 * Tests the BilKazan quiz as Home launches it. bilKarti seeds questions, an inviter and a user,
 * then returns the intent from Home's quiz card, so the quiz gets the same extras as in the app.
 * The tests step through virtual time to drive the 30-second answer counter and the pause after
 * each answer. They read the score dialog, the user's points and the inviter's kasa. Points reach
 * the database only when a game ends; during play they are only on screen.
 */
package com.selnelio.freetronspin.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.selnelio.freetronspin.Ortam;
import com.selnelio.freetronspin.R;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class BilKazanTest extends Ortam {
    /**
     * uid of the signed-in user from the latest bilKarti call.
     */
    private String uid;

    /** The same question (answer b, 20 points) under keys 1..adet; a signed-in user with 1000 points
     *  invited by "davetci1" (kasa 100); returns the intent Home's quiz card starts. */
    private Intent bilKarti(int adet) {
        Map<String, Object> soru = new HashMap<>();
        soru.put("soru", "2 + 2 = ?");
        soru.put("a", "3");
        soru.put("b", "4");
        soru.put("c", "5");
        soru.put("d", "6");
        soru.put("cev", "b");
        soru.put("deger", 20);
        // Keys run from 1 to adet, so a count of 1 leaves a single question to draw.
        for (int i = 1; i <= adet; i++) yaz("sorular/" + i, soru);
        yaz("user/davetci1/kasa", 100);
        uid = girisYap("Ali", "ali@example.com");
        Map<String, Object> u = new HashMap<>();
        u.put("name", "Ali");
        u.put("puan", 1000);
        u.put("kalanhak", 5);
        u.put("kimgetirdi", "davetci1");
        u.put("songiris", "2024-05-01");
        yaz("user/" + uid, u);
        // The server day equals songiris, so Home sees the same day and leaves the 5 keys as they
        // are.
        gun("2024-05-01");
        HomeActivity home = ac(HomeActivity.class);
        tikla(home.findViewById(R.id.crdhomepuankazan));
        return shadowOf(home).getNextStartedActivity();
    }

    private static void bekle(int saniye) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(saniye));
    }

    private long sayi(String path) {
        // Cast to Number because whole numbers come back as Long; longValue lets int expectations
        // match through assertEquals(long, long).
        return ((Number) oku(path)).longValue();
    }

    /** The score dialog's figures: "questions/points". */
    private static String skor() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Two figures joined by a slash: questions reached, then points gathered.
        return ((TextView) d.findViewById(R.id.dogrusoru)).getText() + "/" + ((TextView) d.findViewById(R.id.toplanancoin)).getText();
    }

    @Test
    public void rightAnswerScoresAndLoadsNextWrongAnswerEndsWithScore() {
        BilKazan b = ac(BilKazan.class, bilKarti(100));
        assertEquals("2 + 2 = ?", b._sorualani.getText().toString());
        bekle(1);
        // One virtual second after the question appears, the 30-second counter reads 29.
        assertEquals("29", b.sayac.getText().toString());
        tikla(b._btnsorubilb);
        // Two seconds cover the pause before the next question loads.
        bekle(2);
        assertEquals("20", b._toplanan.getText().toString());
        assertEquals("2", b.toplamsoru.getText().toString());
        assertEquals("2 + 2 = ?", b._sorualani.getText().toString());
        // The 20 points are only on screen so far; the account still holds 1000.
        assertEquals(1000, sayi("user/" + uid + "/puan"));

        tikla(b._btnsorubila);
        bekle(2);
        // Ending on the second question after one right answer gives 2 questions and 20 points:
        // the user gets 1000 + 20, the inviter a tenth, 100 + 2.
        assertEquals("2/20", skor());
        assertEquals(1020, sayi("user/" + uid + "/puan"));
        assertEquals(102, sayi("user/davetci1/kasa"));
        tikla(ShadowDialog.getLatestDialog().findViewById(R.id.anaekran));
        assertTrue(b.isFinishing());
    }

    @Test
    public void firstQuestionIsDrawnFromTheQuestionsThereAre() {
        BilKazan b = ac(BilKazan.class, bilKarti(1));
        assertEquals("2 + 2 = ?", b._sorualani.getText().toString());
        bekle(1);
        assertEquals("29", b.sayac.getText().toString());
    }

    @Test
    public void closingTheQuizReleasesItsSoundsAndStopsListening() {
        ActivityController<BilKazan> c = Robolectric.buildActivity(BilKazan.class, bilKarti(1)).setup();
        idle();
        BilKazan b = c.get();
        MediaPlayer ses = b.dogrumusic;
        c.pause().stop().destroy();
        // Destroying the quiz must release its sound players to the END state and detach the
        // balance listener, so a later write of 1500 does not reach the label.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ses).getState());
        yaz("user/" + uid + "/puan", 1500);
        assertEquals("1000", b._txtsorubilsahipolancoin.getText().toString());
    }

    @Test
    public void timeOutEndsGameAndFifteenQuestionsAtMost() {
        Intent i = bilKarti(100);
        BilKazan b = ac(BilKazan.class, i);
        // 31 seconds pass the 30-second limit with no answer: the game ends on the first question
        // with 0 points and a toast, and nothing is credited.
        bekle(31);
        assertEquals("1/0", skor());
        assertEquals(b.getString(R.string.bilkazansiksecilmedi), ShadowToast.getTextOfLatestToast());
        assertEquals(1000, sayi("user/" + uid + "/puan"));

        // Reuses the same intent for a fresh game; the first game added nothing, so balances still
        // start at 1000 and 100.
        b = ac(BilKazan.class, i);
        for (int n = 0; n < 15; n++) {
            tikla(b._btnsorubilb);
            bekle(2);
        }
        // Fifteen right answers end the game even with 100 questions stored: 15 × 20 = 300, giving
        // 1300 points, and the inviter gets 100 + 30 = 130.
        assertEquals("15/300", skor());
        assertEquals(1300, sayi("user/" + uid + "/puan"));
        assertEquals(130, sayi("user/davetci1/kasa"));
    }
}
