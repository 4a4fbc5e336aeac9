/*
 * Every admin save and delete needs two taps: one tap leaves the stored value as it was, and a
 * second tap with a missing or fractional number only shows a toast. Search boxes empty a list for
 * text found only outside the searched field. An id shorter than three characters lists all users,
 * while a longer one lists only that user's invitees. The draw writes nothing without entrants and
 * refuses to pick the same winner twice.
 */
package com.selnelio.freetronspin.adm.actvty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selnelio.freetronspin.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the admin screens rest on: two-tap confirmations, search filters, all users vs invitees, the draw. */
public class AdmKurallarTest extends AdmOrtam {

    /** One tap on btn only asks for a second one: the value at yol stays as it was. */
    private static void tekTik(Activity a, int btn, String yol) {
        // The stored value is read before the tap, so equality afterwards proves the single tap
        // wrote nothing.
        Object once = oku(yol);
        tikla(a.findViewById(btn));
        // The text is lowercased first, so only the words "bir kere daha" matter and not their
        // case.
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("bir kere daha"));
        assertEquals(once, oku(yol));
    }

    @Test
    public void firstTapOfEverySaveAndDeleteOnlyAsksAgain() {
        kisi("ali123", "Ali", 500, "-");
        UsrDty d = satirAc(admin(R.id.crduyekontrol, UsrLst.class), R.id.rcyusrlist, R.id.lytlistwrap, UsrDty.class);
        // A field is changed first, so a save would differ from what is stored, and the unchanged
        // value shows that nothing was saved.
        d.edtban.setText("1");
        tekTik(d, R.id.btnkayitet, "user/ali123");

        Crdanakntrl c = admin(R.id.crdanakntrl, Crdanakntrl.class);
        c.edtgnlkhk.setText("99");
        tekTik(c, R.id.btncrdkyt, "oyunkontrol/anasayfakontrol");
        OdmSnr o = admin(R.id.crdodmsnr, OdmSnr.class);
        o.edtbanka.setText("1");
        tekTik(o, R.id.btnodmkyt, "oyunkontrol/odemesinir");
        TklVrlr t = admin(R.id.tekliveriler, TklVrlr.class);
        t.edttkref.setText("1");
        tekTik(t, R.id.btntkliveriler, "oyunkontrol/tekliveriler");
        CklsKntrl k = admin(R.id.crdcekiliskntrol, CklsKntrl.class);
        k.edtcklpn.setText("1");
        // The draw settings are compared over the whole havuzkontrol subtree.
        tekTik(k, R.id.btncklkyt, "havuzkontrol");

        gorev();
        GrvDznl g = satirAc(admin(R.id.crdgorevekle, CrdGrvEkl.class), R.id.rcygrvlist, R.id.lytlistgorevwrap, GrvDznl.class);
        g.edtgrvacklm.setText("x");
        tekTik(g, R.id.btngrvkyt, "gorevler");
        // The delete button also asks again right after the save button's single tap, so a pending
        // confirmation of one button does not carry over to another.
        tekTik(g, R.id.btngrvsil, "gorevler");

        siparis();
        // The order row is opened through its btnodeme view rather than a wrapper layout.
        SprsDznle s = satirAc(admin(R.id.crdsipariskntr, SprsKntrl.class), R.id.rcysprskntrl, R.id.btnodeme, SprsDznle.class);
        s.edtsprsdrm.setText("1");
        tekTik(s, R.id.btnsprsdkyit, "siparisler");
        tekTik(s, R.id.btnsprsdsil, "siparisler");

        SorDznl q = git(admin(R.id.crdsoruekle, CrdSrl.class), R.id.btnsrkl, SorDznl.class);
        q.edtsrdznlsr.setText("2+2?");
        q.edtsrdznldgr.setText("5");
        tekTik(q, R.id.btnsrdznlkyt, "sorular");

        katilan("-a", "ali123", "ali@y.com");
        // Even with an entrant present, the draw button's first tap only asks again.
        tekTik(git(k, R.id.btncklkznblrl, CklSncBlrle.class), R.id.btncklblrle, "havuzkontrol");
    }

    /** A number field left empty or with a fraction: the second tap asks for a number and writes nothing. */
    private static void sayisiz(Activity a, EditText e, String yazi, int btn, String yol) {
        Object once = oku(yol);
        e.setText(yazi);
        // onayla makes both taps, so the toast comes from the number check and not from the
        // confirmation.
        onayla(a, btn);
        assertEquals("Say\u0131 giriniz", ShadowToast.getTextOfLatestToast());
        assertEquals(once, oku(yol));
    }

    @Test
    public void nonNumberSaveShowsToastAndWritesNothing() {
        kisi("ali123", "Ali", 500, "-");
        UsrDty d = satirAc(admin(R.id.crduyekontrol, UsrLst.class), R.id.rcyusrlist, R.id.lytlistwrap, UsrDty.class);
        sayisiz(d, d.edtpuan, "", R.id.btnkayitet, "user/ali123");
        Crdanakntrl c = admin(R.id.crdanakntrl, Crdanakntrl.class);
        // "1.5" is refused like an empty field, so only whole numbers pass.
        sayisiz(c, c.edtgnlkhk, "1.5", R.id.btncrdkyt, "oyunkontrol/anasayfakontrol");
        OdmSnr o = admin(R.id.crdodmsnr, OdmSnr.class);
        sayisiz(o, o.edtbanka, "", R.id.btnodmkyt, "oyunkontrol/odemesinir");
        TklVrlr t = admin(R.id.tekliveriler, TklVrlr.class);
        sayisiz(t, t.edttkref, "", R.id.btntkliveriler, "oyunkontrol/tekliveriler");
        CklsKntrl k = admin(R.id.crdcekiliskntrol, CklsKntrl.class);
        sayisiz(k, k.edtcklpn, "", R.id.btncklkyt, "havuzkontrol");
        siparis();
        SprsDznle s = satirAc(admin(R.id.crdsipariskntr, SprsKntrl.class), R.id.rcysprskntrl, R.id.btnodeme, SprsDznle.class);
        sayisiz(s, s.edtsprsdrm, "", R.id.btnsprsdkyit, "siparisler");
        SorDznl q = git(admin(R.id.crdsoruekle, CrdSrl.class), R.id.btnsrkl, SorDznl.class);
        // The question text is filled, so only the empty value field can cause the refusal.
        q.edtsrdznlsr.setText("2+2?");
        sayisiz(q, q.edtsrdznldgr, "", R.id.btnsrdznlkyt, "sorular");
    }

    /** Text found only outside the searched field empties the list; empty text shows all again. */
    private static void ara(Activity a, EditText e, int rv, String baska, int hepsi) {
        // baska matches a record only in a field the search does not cover, so the list must drop
        // to 0 rows. Clearing the text must bring back all hepsi rows.
        e.setText(baska);
        idle();
        assertEquals(0, adet(a, rv));
        e.setText("");
        idle();
        assertEquals(hepsi, adet(a, rv));
    }

    @Test
    public void searchesMatchNameMailOrQuestionAndEmptyTextShowsAll() {
        kisi("ali123", "Ali", 1, "-");
        kisi("veli45", "Veli", 2, "-");
        UsrLst u = admin(R.id.crduyekontrol, UsrLst.class);
        // Every seeded mail ends in @x.com, yet the user list empties, so its search does not
        // cover mail.
        ara(u, u.edtsearch, R.id.rcyusrlist, "x.com", 2);

        katilan("-a", "ali123", "ali@y.com");
        katilan("-b", "veli45", "veli@y.com");
        CklKtlLst k = git(admin(R.id.crdcekiliskntrol, CklsKntrl.class), R.id.btncklktln, CklKtlLst.class);
        // veli45 is an entrant's id and not part of its mail, so the entrant search does not cover
        // ids.
        ara(k, k.edtsearch, R.id.rcycklusrlist, "veli45", 2);

        yaz("sorular/1", m("soru", "Baskent neresi?", "a", "Ankara", "b", "b", "c", "c", "d", "d", "cev", "a", "deger", 10));
        CrdSrl c = admin(R.id.crdsoruekle, CrdSrl.class);
        // Ankara is an answer option, not the question text, so the question search ignores the
        // options.
        ara(c, c.edtsrbl, R.id.rcysrlr, "Ankara", 1);
    }

    @Test
    public void idShorterThanThreeListsAllUsersLongerOnlyThatUsersInvitees() {
        kisi("u1", "Ali", 1, "ab");
        kisi("u2", "Veli", 2, "abc");
        kisi("u3", "Can", 3, "-");
        // the intent UsrDty's invitees button builds
        UsrLst hepsi = ac(UsrLst.class, new Intent(ctx, UsrLst.class).putExtra("id", "ab"));
        assertEquals(3, adet(hepsi, R.id.rcyusrlist));
        // "abc" is long enough to filter, so only Veli, whose kimgetirdi is exactly abc, is
        // listed.
        UsrLst davet = ac(UsrLst.class, new Intent(ctx, UsrLst.class).putExtra("id", "abc"));
        assertEquals(1, adet(davet, R.id.rcyusrlist));
        assertEquals("Veli", yazi(satir(davet, R.id.rcyusrlist, 0), R.id.txtlistad));
    }

    private CklSncBlrle cekilis() {
        return git(admin(R.id.crdcekiliskntrol, CklsKntrl.class), R.id.btncklkznblrl, CklSncBlrle.class);
    }

    @Test
    public void drawNeedsEntrantsAndNeverPicksTheSameWinnerTwice() {
        // With no entrants, a confirmed draw writes no results.
        onayla(cekilis(), R.id.btncklblrle);
        assertNull(oku("havuzkontrol/cekilissonuclari"));

        katilan("-a", "ali123", "ali@y.com");
        CklSncBlrle b = cekilis();
        onayla(b, R.id.btncklblrle);
        // Advances the main looper by 7 seconds, so the tasks the first draw scheduled within that
        // time run before the second draw.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        onayla(b, R.id.btncklblrle);
        // The only entrant has already won, so the second draw names that mail and picks no one.
        assertEquals("ali@y.com daha \u00f6nce \u00e7\u0131kt\u0131.", ShadowToast.getTextOfLatestToast());
        // The results for the day hold just the one winner.
        assertEquals(1, ((Map<?, ?>) oku("havuzkontrol/cekilissonuclari/2027-01-01")).size());
    }
}
