/*
 * Tests of the account screen. They cover the profile figures read from user/{uid}, the inviter's
 * name looked up by id, the rows that start share, rate, mail and privacy intents, the FAQ dialog,
 * and the admin entry shown only for the admin mail.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.actvty.HmAdmn;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HesabimTest extends EkranTesti {

    /**
     * Taps view id and returns the intent the screen started next, or null if it started none.
     */
    private Intent sonraki(Hesabim h, int id) {
        tikla(h.findViewById(id));
        return shadowOf(h).getNextStartedActivity();
    }

    @Test
    public void showsProfileFiguresAndInvitersName() {
        // The inviter record holds only a name. The user's kimgetirdi points at its key, so the
        // screen must show Zeynep rather than davetci123.
        HashMap<String, Object> d = new HashMap<>();
        d.put("name", "Zeynep");
        yaz("user/davetci123", d);
        kullanici("ali@example.com", 2000, "davetci123");
        Hesabim h = kart(R.id.lythomehesap, Hesabim.class);

        assertEquals("Ali", h._oturumisim.getText().toString());
        assertEquals("2000", h._txthesabimpuan.getText().toString());
        assertEquals("7", h._txthesabimhesabbakiye.getText().toString());
        assertEquals("2026-12-01", h._txthesabtarih.getText().toString());
        assertEquals("Zeynep", h._txthesabimrefadi.getText().toString());
        // The expected 5.0 for 2000 points fits a rate of 400 points per unit (2000 / 400 = 5.0),
        // the same rate OdemeAlTest and YatirKazanTest expect.
        assertEquals("5.0", yazi(h, R.id.txthesabimpara));
        // A mail other than the admin mail keeps the admin entry gone.
        assertEquals(View.GONE, h._lythsbmadmngrs.getVisibility());
    }

    @Test
    public void teamRateMessagePrivacyAndFaq() {
        kullanici("ali@example.com", 0, "-");
        Hesabim h = ac(Hesabim.class);

        // The team row's intent carries an ACTION_SEND in EXTRA_INTENT, and the text it shares is
        // the user's uid.
        Intent paylas = sonraki(h, R.id.rlthesaptakim).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, paylas.getAction());
        assertEquals(uid, paylas.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=" + h.getPackageName(), sonraki(h, R.id.lythesapoyla).getDataString());
        Intent mesaj = sonraki(h, R.id.rlthesapmesaj);
        assertEquals(Intent.ACTION_SENDTO, mesaj.getAction());
        assertEquals("mailto:destek@example.com", mesaj.getDataString());
        assertEquals(h.getString(R.string.gizlilikadres), sonraki(h, R.id.txthesabimgizlilik).getDataString());
        // FAQ opens a dialog rather than an activity, and its message must be the sikcasorulanlar
        // string.
        tikla(h.findViewById(R.id.txthesabimsik));
        assertEquals(h.getString(R.string.sikcasorulanlar),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void adminEntryOnlyForTheAdminMailAndOpensHmAdmn() {
        // The admin mail comes from the resources. With kimgetirdi "-", the inviter text shows "-"
        // as it stands.
        kullanici(ctx.getString(R.string.adminmail), 0, "-");
        Hesabim h = ac(Hesabim.class);
        assertEquals("-", h._txthesabimrefadi.getText().toString());
        assertEquals(View.VISIBLE, h._lythsbmadmngrs.getVisibility());
        assertEquals(HmAdmn.class.getName(), sonraki(h, R.id.lythsbmadmngrs).getComponent().getClassName());
    }
}
