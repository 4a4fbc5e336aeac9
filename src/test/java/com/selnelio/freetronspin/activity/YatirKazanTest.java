/*
 * Tests of the daily pool screen. They check the figures derived from entries under the server
 * day, and that joining takes the 100-point entry price and writes an entry. A short balance or a
 * closed pool only shows a toast, and the results and info controls open a link and a dialog.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnelio.freetronspin.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class YatirKazanTest extends EkranTesti {
    /**
     * Entries are grouped by the server day GUN, which kullanici sets.
     */
    private static final String KATILANLAR = "havuzkontrol/havuzakatilanlar/" + GUN;

    @Test
    public void showsPoolFiguresAndJoiningTakesTheEntryPrice() {
        // Two entries by another id make the starting count 2 and the user's own count 0.
        HashMap<String, Object> k = new HashMap<>();
        k.put("id", "baskasi");
        yaz(KATILANLAR + "/k1", k);
        yaz(KATILANLAR + "/k2", k);
        kullanici("ali@example.com", 250, "-");
        YatirKazan y = kart(R.id.crdhomeyatirkazan, YatirKazan.class);

        assertEquals(GUN, y._txtcekilistarih.getText().toString());
        assertEquals("100", y._eklenececoin.getText().toString());
        assertEquals("2", y._txtkatilimsayisi.getText().toString());
        assertEquals("0", y._txtuserkatilimsayisi.getText().toString());
        // The pool of 200 is 2 entries × 100, and 0.5 is 200 / 400 points per unit.
        assertEquals("200", y._txthavuzcoin.getText().toString());
        assertEquals("0.5", y._havuztl.getText().toString());

        tikla(y._lytcekilisekatil);
        // Joining takes the entry price: 250 - 100 = 150.
        assertEquals(150L, ((Number) oku("user/" + uid + "/puan")).longValue());
        // The entry's key is generated, so the two seeded keys are removed and the one left is the
        // user's.
        Map<?, ?> katilanlar = (Map<?, ?>) oku(KATILANLAR);
        assertEquals(3, katilanlar.size());
        katilanlar.remove("k1");
        katilanlar.remove("k2");
        Map<?, ?> benim = (Map<?, ?>) katilanlar.values().iterator().next();
        assertEquals(uid, benim.get("id"));
        assertEquals(GUN, benim.get("date"));
        assertEquals("ali@example.com", benim.get("mail"));
        // oncekipuan stores the balance before the deduction, 250.
        assertEquals(250L, ((Number) benim.get("oncekipuan")).longValue());
        assertEquals("3", y._txtkatilimsayisi.getText().toString());
        assertEquals("1", y._txtuserkatilimsayisi.getText().toString());
        assertEquals("1", y._txtyatirkatilmasayiniz.getText().toString());
        // With 1 of 3 entries the user's chance is shown as %33, since 1/3 is about 33 percent.
        assertEquals("%33", y._txtusercikmaolasiligi.getText().toString());
        assertEquals("300", y._txthavuzcoin.getText().toString());
        // Three entries make 300 coins, and 300 / 400 gives 0.75.
        assertEquals("0.75", y._havuztl.getText().toString());
    }

    @Test
    public void tooFewPointsOrAClosedPoolOnlyToasts() {
        // 99 is one point below the 100-point entry price, and the toast must name that price.
        kullanici("ali@example.com", 99, "-");
        YatirKazan y = ac(YatirKazan.class);
        tikla(y._lytcekilisekatil);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("100"));

        yaz("user/" + uid + "/puan", 500);
        // gosterim 0 closes the pool, so even with 500 points the tap only shows a toast, with no
        // entry and no deduction.
        yaz("havuzkontrol/havuzcekilis/gosterim", 0);
        tikla(y._lytcekilisekatil);
        assertEquals("Çekiliş şu an kapalı.", ShadowToast.getTextOfLatestToast());
        assertNull(oku(KATILANLAR));
        assertEquals(500L, ((Number) oku("user/" + uid + "/puan")).longValue());
    }

    @Test
    public void resultsLinkAndInfoDialog() {
        kullanici("ali@example.com", 0, "-");
        YatirKazan y = ac(YatirKazan.class);
        tikla(y._lytcekilissonucu);
        Intent i = shadowOf(y).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://example.com/cekilis", i.getDataString());

        // The info button opens a dialog whose message is the havuzbilgi string.
        tikla(y.findViewById(R.id.btnyatirkazanbilgilendirici));
        assertEquals(y.getString(R.string.havuzbilgi),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
