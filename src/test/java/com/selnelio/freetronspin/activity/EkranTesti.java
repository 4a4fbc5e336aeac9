package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selnelio.freetronspin.Ortam;

import java.util.HashMap;

/** T-user's setup for the user screens: a signed-in user with a user/{uid} record, the screen a Home card opens. */
abstract class EkranTesti extends Ortam {
    static final String GUN = "2027-01-01";
    String uid;

    /** Signs in as Ali and writes user/{uid} as Register would, with these points and inviter; server day GUN. */
    void kullanici(String mail, int puan, String kimgetirdi) {
        uid = girisYap("Ali", mail);
        HashMap<String, Object> u = new HashMap<>();
        u.put("name", "Ali");
        u.put("mail", mail);
        u.put("puan", puan);
        u.put("kasa", 7);
        u.put("kayittarih", "2026-12-01");
        u.put("songiris", GUN);
        u.put("kimgetirdi", kimgetirdi);
        yaz("user/" + uid, u);
        gun(GUN);
    }

    /** Starts Home, taps the card and starts the screen from the intent Home built. */
    <T extends Activity> T kart(int kartId, Class<T> cls) {
        HomeActivity home = ac(HomeActivity.class);
        tikla(home.findViewById(kartId));
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return ac(cls, i);
    }

    /** The text of view id in row n of a list. */
    static String yazi(RecyclerView r, int n, int id) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return ((TextView) r.getChildAt(n).findViewById(id)).getText().toString();
    }

    static String yazi(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
