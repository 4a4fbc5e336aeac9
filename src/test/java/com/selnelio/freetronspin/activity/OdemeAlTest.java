/*
 * Tests of the payment request screen. A method card is refused with a toast naming that method's
 * limit when the points fall short. Otherwise it opens an account dialog whose OK writes an order
 * under siparisler/{uid} and sets the points to 0, while a blank account writes nothing.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.selnelio.freetronspin.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OdemeAlTest extends EkranTesti {

    /** Writes the account into the open account dialog and taps its OK. */
    private static void hesapYaz(String hesap) {
        // The account dialog must already be open. Its custom view is used as the EditText the
        // account is typed into.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        ((EditText) shadowOf(d).getView()).setText(hesap);
        tikla(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void enoughPointsAndAnAccountMakeAnOrderAndZeroThePoints() {
        kullanici("ali@example.com", 25000, "-");
        // No limits are seeded under oyunkontrol/odemesinir here, and 25000 points are enough for
        // the bank card to open the dialog.
        tikla(kart(R.id.crdhomeodemeal, OdemeAl.class).findViewById(R.id.crdbank));
        hesapYaz("TR12 3456");

        // Only one order per user fits at this path, because the order is keyed by the user's uid.
        Map<?, ?> s = (Map<?, ?>) oku("siparisler/" + uid);
        assertEquals("Ali", s.get("username"));
        assertEquals("ali@example.com", s.get("usermail"));
        assertEquals(GUN, s.get("tarih"));
        assertEquals(uid, s.get("userid"));
        assertEquals(25000L, ((Number) s.get("oncekipuan")).longValue());
        // The price 62.5 equals 25000 / 400, the same points rate the account screen shows.
        assertEquals("62.5", s.get("fiyat"));
        // The stored account is prefixed with the method, "Banka: ", in front of the text typed
        // in.
        assertEquals("Banka: TR12 3456", s.get("gonderilecekhesap"));
        assertEquals(0L, ((Number) s.get("durum")).longValue());
        assertEquals("", s.get("odendigitarih"));
        assertEquals("", s.get("kanitimg"));
        assertEquals(0L, ((Number) oku("user/" + uid + "/puan")).longValue());
        assertEquals("Ödeme talebiniz alındı.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMethodItsLimitBelowItAToastAndAnEmptyAccountWritesNothing() {
        String[] anahtar = {"banka", "papara", "ininal", "googleplay", "kontor", "bitcoin"};
        int[] kart = {R.id.crdbank, R.id.crdpapara, R.id.crdininal, R.id.crdgooglekart, R.id.crdceptl, R.id.crdbtc};
        HashMap<String, Object> sinir = new HashMap<>();
        // The limits are 6001 through 6006, each above the user's 6000 points. Every card is
        // refused, and each toast must contain its own limit, which proves that each card reads
        // its own key.
        for (int i = 0; i < 6; i++) sinir.put(anahtar[i], 6001 + i);
        yaz("oyunkontrol/odemesinir", sinir);
        kullanici("ali@example.com", 6000, "-");
        OdemeAl o = ac(OdemeAl.class);

        for (int i = 0; i < 6; i++) {
            tikla(o.findViewById(kart[i]));
            assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(6001 + i)));
        }
        // Refused taps must not open the account dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 6006 equals bitcoin's limit (6001 + 5), so a balance equal to the limit is enough to
        // open the dialog.
        yaz("user/" + uid + "/puan", 6006);
        tikla(o.findViewById(R.id.crdbtc));
        // A single space counts as an empty account. The toast shows, no order appears, and the
        // points stay at 6006.
        hesapYaz(" ");
        assertEquals("Hesap bilgisi boş olamaz.", ShadowToast.getTextOfLatestToast());
        assertNull(oku("siparisler/" + uid));
        assertEquals(6006L, ((Number) oku("user/" + uid + "/puan")).longValue());
    }
}
