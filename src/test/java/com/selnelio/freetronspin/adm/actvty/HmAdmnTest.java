package com.selnelio.freetronspin.adm.actvty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.selnelio.freetronspin.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** One test per admin screen, each started from HmAdmn's cards. */
public class HmAdmnTest extends AdmOrtam {

    @Test
    public void usersListSearchEditWithBanInviteesAndDayLogs() {
        kisi("ali123", "Ali", 500, "-");
        kisi("veli45", "Veli", 900, "ali123");
        kisi("ayse67", "Ayse", 100, "ali123");
        yaz("gunluklog/ali123/2024-05-03/-L1", m("detaylar", "Cark 60 puan"));
        UsrLst l = admin(R.id.crduyekontrol, UsrLst.class);
        assertEquals(3, adet(l, R.id.rcyusrlist));
        // With 500, 900 and 100 points seeded, Veli's 900 puts that user on row 0.
        assertEquals("Veli", yazi(satir(l, R.id.rcyusrlist, 0), R.id.txtlistad)); // most points first
        l.edtsearch.setText("ali");
        idle();
        // Only "Ali" matches "ali". veli45 and ayse67 carry ali123 only as their last kisi
        // argument, so the search does not match on that field.
        assertEquals(1, adet(l, R.id.rcyusrlist));

        UsrDty d = satirAc(l, R.id.rcyusrlist, R.id.lytlistwrap, UsrDty.class);
        // The single remaining row is ali123, so the editor shows its 500 points.
        assertEquals("500", d.edtpuan.getText().toString());
        d.edtpuan.setText("700");
        d.edtban.setText("1");
        onayla(d, R.id.btnkayitet);
        // The typed text is stored as a Long, not as a String.
        assertEquals(700L, oku("user/ali123/puan"));
        assertEquals(1L, oku("user/ali123/ban"));

        UsrLst davet = git(d, R.id.btnusrref, UsrLst.class);
        // Two users, veli45 and ayse67, were created with ali123 as their last kisi argument.
        assertEquals(2, adet(davet, R.id.rcyusrlist));

        LgKntrl g = git(d, R.id.btnlogagit, LgKntrl.class);
        // This registration date is not written by this test.
        assertEquals("2024-01-02", g.txtkayittarihkntrl.getText().toString());
        tikla(g.findViewById(R.id.btnkntrltrh));
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so 4 picks May, giving 2024-05-03, the day of the log
        // written at the top.
        p.updateDate(2024, 4, 3);
        tikla(p.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024-05-03", g.txtgosterilentrh.getText().toString());
        assertEquals("Cark 60 puan", yazi(satir(g, R.id.rcylogtarih, 0), R.id.txtlogtarih));
    }

    @Test
    public void homeSettingsLoadAndSave() {
        Crdanakntrl c = admin(R.id.crdanakntrl, Crdanakntrl.class);
        // Both expected values are not written by this test.
        assertEquals("2.5", c.edttlpr.getText().toString());
        assertEquals("1.0", c.edtvrs.getText().toString());
        c.edtgnlkhk.setText("12");
        c.edttlpr.setText("3.75");
        onayla(c, R.id.btncrdkyt);
        assertEquals(12L, oku("oyunkontrol/anasayfakontrol/gunlukhak"));
        assertEquals(3.75, oku("oyunkontrol/anasayfakontrol/tlpara"));
        // The untouched version field is saved back as the String "1.0", not as a number.
        assertEquals("1.0", oku("oyunkontrol/anasayfakontrol/versiyon"));
    }

    @Test
    public void payoutLimitsGooglePlayRoundTrips() {
        yaz("oyunkontrol/odemesinir/googleplay", 6000);
        OdmSnr o = admin(R.id.crdodmsnr, OdmSnr.class);
        assertEquals("6000", o.edtplay.getText().toString());
        // Only googleplay is written here, so 20000 for banka comes from the starting data.
        assertEquals("20000", o.edtbanka.getText().toString());
        o.edtplay.setText("7000");
        onayla(o, R.id.btnodmkyt);
        assertEquals(7000L, oku("oyunkontrol/odemesinir/googleplay"));
        // A freshly opened OdmSnr must load the saved 7000, which checks the load path after the
        // save.
        assertEquals("7000", ac(OdmSnr.class).edtplay.getText().toString());
    }

    @Test
    public void singleValuesLoadAndSave() {
        TklVrlr t = admin(R.id.tekliveriler, TklVrlr.class);
        assertEquals("destek@example.com", t.edttkmail.getText().toString());
        t.edttketkinlik.setText("0");
        t.edttkref.setText("250");
        onayla(t, R.id.btntkliveriler);
        // A typed 0 is stored as 0L rather than being dropped as empty.
        assertEquals(0L, oku("oyunkontrol/tekliveriler/etkinlikcarki"));
        assertEquals(250L, oku("oyunkontrol/tekliveriler/referansbaslarkenkipuan"));
    }

    @Test
    public void tasksListAddEditDelete() {
        gorev();
        CrdGrvEkl c = admin(R.id.crdgorevekle, CrdGrvEkl.class);
        assertEquals("Takip et", yazi(satir(c, R.id.rcygrvlist, 0), R.id.txtlistgorevozet));

        // The list's btnkayitet opens an empty GrvDznl for a new task.
        GrvDznl yeni = git(c, R.id.btnkayitet, GrvDznl.class);
        yeni.edtgrvbslk.setText("Yorum yap");
        onayla(yeni, R.id.btngrvkyt);
        assertTrue(yeni.isFinishing());
        // The list grows to 2 without being reopened, so it follows the write live.
        assertEquals(2, adet(c, R.id.rcygrvlist));

        GrvDznl g = satirAc(c, R.id.rcygrvlist, R.id.lytlistgorevwrap, GrvDznl.class);
        // The opened row is the seeded task -A1, whose description this is.
        assertEquals("Hesabi takip et", g.edtgrvacklm.getText().toString());
        g.edtgrvacklm.setText("Takip et, yorum yaz");
        onayla(g, R.id.btngrvkyt);
        assertEquals("Takip et, yorum yaz", oku("gorevler/-A1/aciklama"));
        onayla(g, R.id.btngrvsil);
        // Deleting removes the whole -A1 node, not just its fields.
        assertNull(oku("gorevler/-A1"));
        assertEquals("Yorum yap", yazi(satir(c, R.id.rcygrvlist, 0), R.id.txtlistgorevozet));
    }

    @Test
    public void ordersListEditDelete() {
        siparis();
        SprsKntrl s = admin(R.id.crdsipariskntr, SprsKntrl.class);
        // The seeded order's durum shows the unpaid label.
        assertEquals("\u00d6DENMED\u0130 20 TL", yazi(satir(s, R.id.rcysprskntrl, 0), R.id.txtodemefiyat));

        SprsDznle d = satirAc(s, R.id.rcysprskntrl, R.id.btnodeme, SprsDznle.class);
        assertEquals("TR12", d.txtsprdty.getText().toString());
        d.edtsprsdrm.setText("1");
        d.edtsprsodndtrh.setText("2024-05-04");
        onayla(d, R.id.btnsprsdkyit);
        assertEquals(1L, oku("siparisler/ali123/durum"));
        assertEquals("2024-05-04", oku("siparisler/ali123/odendigitarih"));
        // Setting durum to 1 switches the still-open list row to the paid label.
        assertEquals("\u00d6DEND\u0130 20 TL", yazi(satir(s, R.id.rcysprskntrl, 0), R.id.txtodemefiyat));
        onayla(d, R.id.btnsprsdsil);
        assertNull(oku("siparisler/ali123"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void lotterySettingsEntrantsOldLotteriesAndDraw() {
        katilan("-a", "ali123", "ali@y.com");
        katilan("-b", "veli45", "veli@y.com");
        CklsKntrl k = admin(R.id.crdcekiliskntrol, CklsKntrl.class);
        // The date and the switch state come from data this test does not write.
        assertEquals("2027-01-01", k.edtcklstrh.getText().toString());
        assertTrue(k.swtckla.isChecked());
        k.edtcklpn.setText("150");
        k.swtckla.setChecked(false);
        onayla(k, R.id.btncklkyt);
        assertEquals(150L, oku("havuzkontrol/havuzcekilis/puandegeri"));
        // The unchecked switch is stored as 0L, not as a Boolean.
        assertEquals(0L, oku("havuzkontrol/havuzcekilis/gosterim"));
        assertEquals("Kapal\u0131", k.txtckls.getText().toString());

        CklKtlLst l = git(k, R.id.btncklktln, CklKtlLst.class);
        assertEquals(2, adet(l, R.id.rcycklusrlist));
        l.edtsearch.setText("veli");
        idle();
        // Only veli45 matches "veli"; ali123 does not contain it.
        assertEquals("veli45", yazi(satir(l, R.id.rcycklusrlist, 0), R.id.txtcklid));

        EskiCklsl e = git(k, R.id.btnckleskler, EskiCklsl.class);
        assertEquals("150", yazi(satir(e, R.id.rcyeskickl, 0), R.id.txteskipuan));
        CklKtlLst eski = satirAc(e, R.id.rcyeskickl, R.id.lnreskiwrapper, CklKtlLst.class);
        // Opening an old lottery reuses CklKtlLst, which lists both seeded entrants.
        assertEquals(2, adet(eski, R.id.rcycklusrlist));

        CklSncBlrle b = git(k, R.id.btncklkznblrl, CklSncBlrle.class);
        onayla(b, R.id.btncklblrle);
        // The draw runs on a delayed post. Advancing the main looper clock by 7 seconds lets it
        // run before the result is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        Map<?, ?> sonuc = (Map<?, ?>) oku("havuzkontrol/cekilissonuclari/2027-01-01");
        // The result is stored under the lottery date 2027-01-01 and holds exactly one winner.
        assertEquals(1, sonuc.size());
        String mail = (String) ((Map<?, ?>) sonuc.values().iterator().next()).get("mail");
        // The screen shows the winner's mail exactly as stored.
        assertEquals(mail, b.txtcklkznan.getText().toString());
        assertEquals("1 Ki\u015fi Se\u00e7ildi", b.txtcklsncblrscln.getText().toString());
    }

    @Test
    public void questionsListSearchEditAndAdd() {
        yaz("sorular/1", m("soru", "Baskent neresi?", "a", "Ankara", "b", "b", "c", "c", "d", "d", "cev", "a", "deger", 10));
        yaz("sorular/2", m("soru", "En buyuk gezegen?", "a", "Mars", "b", "Jupiter", "c", "c", "d", "d", "cev", "b", "deger", 20));
        CrdSrl c = admin(R.id.crdsoruekle, CrdSrl.class);
        assertEquals(2, adet(c, R.id.rcysrlr));
        c.edtsrbl.setText("gezegen");
        idle();
        SorDznl s = satirAc(c, R.id.rcysrlr, R.id.lytsorlistwrp, SorDznl.class);
        // After filtering on "gezegen", only question 2 is left, so its option b is Jupiter.
        assertEquals("Jupiter", s.edtsrdznlb.getText().toString());
        s.edtsrdznlsr.setText("Gunes sisteminin en buyuk gezegeni?");
        onayla(s, R.id.btnsrdznlkyt);
        assertEquals("Gunes sisteminin en buyuk gezegeni?", oku("sorular/2/soru"));

        SorDznl yeni = git(c, R.id.btnsrkl, SorDznl.class);
        yeni.edtsrdznlsr.setText("2+2?");
        yeni.edtsrdznla.setText("4");
        yeni.edtsrdznlcv.setText("a");
        yeni.edtsrdznldgr.setText("5");
        onayla(yeni, R.id.btnsrdznlkyt);
        // The new question takes key 3, following the numeric keys 1 and 2, not a push key.
        assertEquals("2+2?", oku("sorular/3/soru"));
        assertEquals(5L, oku("sorular/3/deger"));

        ActivityController<CrdSrl> kapali = Robolectric.buildActivity(CrdSrl.class).setup();
        idle();
        kapali.destroy();
        yaz("sorular/4", m("soru", "3+3?"));
        // The list was built while questions 1 to 3 existed, hence 3 rows, and question 4 was
        // written only after destroy.
        assertEquals(3, adet(kapali.get(), R.id.rcysrlr)); // a closed list no longer follows the data
    }
}
