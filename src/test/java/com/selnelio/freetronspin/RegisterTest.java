/*
 * Exercises the Register screen end to end: typing an invite code, signing in through the started
 * sign-in intent, choosing a location, and opening the privacy page and invite help. The checks
 * read back the user record Register writes and the screen it starts next. One test carries the
 * result on into Home and the wheel card, to see the location choice arrive there as dil.
 */
package com.selnelio.freetronspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.selnelio.freetronspin.activity.CevirKazan;
import com.selnelio.freetronspin.activity.HomeActivity;
import com.selnelio.freetronspin.activity.Register;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends Ortam {

    /** On Register (opened as Splash does) types the invite code and signs in with the default account. */
    private static Register kaydol(Register r, String kod) {
        ((EditText) r.findViewById(R.id.edtregisterreferans)).setText(kod);
        // The sign-in tap starts the account intent; that same intent is fed back as its own
        // successful result, so Register completes sign-in without a real account picker.
        tikla(r.findViewById(R.id.btnsignin));
        Intent giris = shadowOf(r).getNextStartedActivity();
        shadowOf(r).receiveResult(giris, Activity.RESULT_OK, giris);
        idle();
        return r;
    }

    private static String uid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void inviteCodeCreatesUserOnceThenHomeOpens() {
        gun("2024-05-01");
        // The inviter must exist as a record for the code to be accepted; the unknown-code test
        // relies on there being none.
        yaz("user/davetci", Collections.singletonMap("name", "Veli"));
        Register r = kaydol(ac(Register.class), "davetci");
        Map<String, Object> u = (Map<String, Object>) oku("user/" + uid());
        // A valid code starts the new user at 100 points, against 0 without a code in the location
        // test.
        assertEquals(100L, u.get("puan"));
        assertEquals("davetci", u.get("kimgetirdi"));
        assertEquals("2024-05-01", u.get("kayittarih"));
        assertEquals(HomeActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        assertTrue(r.isFinishing());

        // A second sign-in for the same uid with an empty code must leave the existing record
        // alone: the 777 points and the original inviter survive.
        yaz("user/" + uid() + "/puan", 777);
        r = kaydol(ac(Register.class), "");
        assertEquals(777L, oku("user/" + uid() + "/puan"));
        assertEquals("davetci", oku("user/" + uid() + "/kimgetirdi"));
        assertEquals(HomeActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCodeOnlyToasts() {
        Register r = kaydol(ac(Register.class), "yokboyle");
        assertEquals(ctx.getString(R.string.davetkodugecersiz), ShadowToast.getTextOfLatestToast());
        // An unknown code writes nothing: the whole user node stays empty and no screen opens.
        assertNull(oku("user"));
        assertNull(shadowOf(r).getNextStartedActivity());
    }

    @Test
    public void emptyCodeAndLocationElsewhereReachHomeAsDilFalse() {
        gun("2024-05-01");
        Register r = ac(Register.class);
        tikla(r.findViewById(R.id.btnregisterkonum));
        // Item 1 of the location list is the choice that later reaches the wheel as dil false;
        // tests that never open the list reach the games with dil true.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        kaydol(r, "");
        // Without a code the inviter is stored as "-" and the starting balance is 0.
        assertEquals("-", oku("user/" + uid() + "/kimgetirdi"));
        assertEquals(0L, oku("user/" + uid() + "/puan"));

        // Home is opened with the very intent Register started, so any extras Register adds reach
        // it.
        HomeActivity h = ac(HomeActivity.class, shadowOf(r).getNextStartedActivity());
        tikla(h.findViewById(R.id.crdhomecark));
        Intent cark = shadowOf(h).getNextStartedActivity();
        assertEquals(CevirKazan.class.getName(), cark.getComponent().getClassName());
        assertFalse(cark.getBooleanExtra("dil", true));
    }

    @Test
    public void privacyOpensBrowserAndInviteIntroShowsDialog() {
        Register r = ac(Register.class);
        tikla(r.findViewById(R.id.txtgizlilik));
        Intent web = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The browser intent's data must be the address held in the gizlilikadres string resource.
        assertEquals(ctx.getString(R.string.gizlilikadres), web.getDataString());

        tikla(r.findViewById(R.id.registerreftanitim));
        assertEquals(ctx.getString(R.string.davetkodutanitim),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
