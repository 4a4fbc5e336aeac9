package com.selnelio.freetronspin.adm.actvty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selnelio.freetronspin.Ortam;

import java.util.HashMap;
import java.util.Map;

/** Private helpers of the admin tests: screens opened as their callers open them, list rows, seed data. */
public abstract class AdmOrtam extends Ortam {

    /** Taps view id on a and starts the screen a opened, from a's own intent. */
    static <T extends Activity> T git(Activity a, int id, Class<T> cls) {
        tikla(a.findViewById(id));
        return sonraki(a, cls);
    }

    static <T extends Activity> T sonraki(Activity a, Class<T> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return ac(cls, i);
    }

    /** Taps view hedef in row 0 of list rv and starts the screen it opened. */
    static <T extends Activity> T satirAc(Activity a, int rv, int hedef, Class<T> cls) {
        tikla(satir(a, rv, 0).findViewById(hedef));
        return sonraki(a, cls);
    }

    /** The screen behind a card of the admin home. */
    <T extends Activity> T admin(int kart, Class<T> cls) {
        return git(ac(HmAdmn.class), kart, cls);
    }

    /** Row i of list id, after a layout. */
    static View satir(Activity a, int id, int i) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int adet(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    static String yazi(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The two taps of a confirmed save or delete. */
    static void onayla(Activity a, int id) {
        tikla(a.findViewById(id));
        tikla(a.findViewById(id));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void kisi(String uid, String ad, int puan, String kimgetirdi) {
        yaz("user/" + uid, m("name", ad, "puan", puan, "google_id", uid, "mail", uid + "@x.com",
                "kimgetirdi", kimgetirdi, "kayittarih", "2024-01-02"));
    }

    static void katilan(String key, String uid, String mail) {
        yaz("havuzkontrol/havuzakatilanlar/2027-01-01/" + key,
                m("id", uid, "date", "2027-01-01", "mail", mail, "oncekipuan", 300));
    }

    static void gorev() {
        yaz("gorevler/-A1", m("baslik", "Takip et", "aciklama", "Hesabi takip et", "link", "l", "img", "i", "mail", "m"));
    }

    static void siparis() {
        yaz("siparisler/ali123", m("username", "Ali", "usermail", "ali@x.com", "tarih", "2024-05-01",
                "userid", "ali123", "fiyat", "20 TL", "gonderilecekhesap", "TR12", "durum", 0, "oncekipuan", 5000));
    }
}
