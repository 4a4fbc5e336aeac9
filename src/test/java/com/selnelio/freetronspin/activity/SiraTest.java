/*
 * Tests of the ranking screen. Players below 1000 points are left out, the rest are listed highest
 * first with a 1-based rank, and at most 50 rows are shown.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selnelio.freetronspin.R;

import java.util.HashMap;

import org.junit.Test;

public class SiraTest extends EkranTesti {

    private static void oyuncu(String id, int puan) {
        HashMap<String, Object> u = new HashMap<>();
        u.put("name", id);
        u.put("puan", puan);
        yaz("user/" + id, u);
    }

    @Test
    public void atLeast1000PointsHighestFirstAtMost50() {
        // The signed-in user has 999 points, one below the threshold, so only 3 of the 4 users are
        // listed; u1000 shows that exactly 1000 counts.
        kullanici("ali@example.com", 999, "-");
        oyuncu("u1000", 1000);
        oyuncu("u2500", 2500);
        oyuncu("u1200", 1200);
        Sira s = kart(R.id.lytsira, Sira.class);
        Intent intent = s.getIntent();

        assertEquals(3, s.sirarcyview.getAdapter().getItemCount());
        assertEquals("u2500", yazi(s.sirarcyview, 0, R.id.txtsiraisim));
        assertEquals("1", yazi(s.sirarcyview, 0, R.id.txtsirayer));
        assertEquals("1200", yazi(s.sirarcyview, 1, R.id.txtsirapuan));
        assertEquals("1000", yazi(s.sirarcyview, 2, R.id.txtsirapuan));

        // Fifty more players with 3000 to 3049 points bring the qualifying total to 53. Reopening
        // with the same intent must cap the list at 50, with 3049 first.
        for (int i = 0; i < 50; i++) oyuncu("v" + i, 3000 + i);
        s = ac(Sira.class, intent);
        assertEquals(50, s.sirarcyview.getAdapter().getItemCount());
        assertEquals("3049", yazi(s.sirarcyview, 0, R.id.txtsirapuan));
    }
}
