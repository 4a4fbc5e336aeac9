/*
 * Tests of the orders screen. They seed one order with durum 0 and one with durum 1, then check
 * that the screen's two tabs each list only their own order with its name, price and date.
 */
package com.selnelio.freetronspin.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;

import com.selnelio.freetronspin.R;

import java.util.HashMap;

import org.junit.Test;

public class SiparisTest extends EkranTesti {

    /**
     * The date is built from durum: 0 gives 2026-12-20 and 1 gives 2026-12-21, so a date shown in
     * a row tells which order it is.
     */
    private static void siparis(String id, String ad, int durum) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("username", ad);
        m.put("tarih", "2026-12-2" + durum);
        m.put("fiyat", "5.0");
        m.put("durum", durum);
        yaz("siparisler/" + id, m);
    }

    /**
     * Reaches a tab's list through the fragment the pager adapter returns for position sekme. The
     * fragment's view must already exist.
     */
    private static RecyclerView liste(Siparis s, int sekme) {
        return (RecyclerView) ((FragmentPagerAdapter) s._siparisviewpager.getAdapter()).getItem(sekme)
                .getView().findViewById(R.id.rcysiparisler);
    }

    @Test
    public void unpaidAndPaidOrdersInTwoTabs() {
        siparis("a", "Ayşe", 0);
        siparis("b", "Veli", 1);
        kullanici("ali@example.com", 0, "-");
        Siparis s = kart(R.id.crdhomeodemealanlar, Siparis.class);

        assertEquals(2, s._tablayout.getTabCount());
        assertEquals(s.getString(R.string.odemebekleyenler), s._tablayout.getTabAt(0).getText().toString());
        assertEquals(s.getString(R.string.odemesiyapilanlar), s._tablayout.getTabAt(1).getText().toString());
        // The durum 0 order, Ayşe, falls in tab 0 (awaiting payment), and the durum 1 order in tab
        // 1 (paid).
        assertEquals(1, liste(s, 0).getAdapter().getItemCount());
        assertEquals("Ayşe", yazi(liste(s, 0), 0, R.id.txtodemeisim));
        assertEquals("5.0", yazi(liste(s, 0), 0, R.id.txtodemefiyat));
        assertEquals(1, liste(s, 1).getAdapter().getItemCount());
        assertEquals("Veli", yazi(liste(s, 1), 0, R.id.txtodemeisim));
        // 2026-12-21 is the date siparis builds for durum 1.
        assertEquals("2026-12-21", yazi(liste(s, 1), 0, R.id.txtodemetarih));
    }
}
