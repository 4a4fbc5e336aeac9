/*
 * Common base for screens. On creation it builds an interstitial ad and starts loading it. It also
 * offers a live listener on the home control node that stores the point-to-money rates and
 * converts point amounts with them. Subclasses call paraCek to start that listener, may override
 * paraGeldi to react each time rates arrive, and call puanParaCevir to format money values.
 */
package com.selnelio.freetronspin.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MAnasayfaKontrol;

public class BaseActivity extends AppCompatActivity {

    protected InterstitialAd interstitialAdFacebook;
    /**
     * Rates copied from MAnasayfaKontrol; both stay 0.0 until paraCek's first delivery.
     */
    protected double tlpara, tlpuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad is only loaded here; showing it is left to subclasses through the protected
        // field.
        interstitialAdFacebook = new InterstitialAd(this, getString(R.string.facebook_gecisli_id));
        interstitialAdFacebook.loadAd();
    }

    // patron tanımlı para birimi: anasayfakontrol'deki tlpara / tlpuan
    protected void paraCek() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.anasayfakontrol)).addValueEventListener(new ValueEventListener() {
            MAnasayfaKontrol k;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                k = snapshot.getValue(MAnasayfaKontrol.class);
                if (k != null) {
                    tlpara = k.getTlpara();
                    tlpuan = k.getTlpuan();
                    // Called only after both rates are stored, so overrides see the new values.
                    paraGeldi();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    // para birimi her geldiğinde; gösteren ekranlar yazar
    protected void paraGeldi() {
    }

    /**
     * Converts points to money as puan * tlpara / tlpuan in double arithmetic, then cuts the
     * decimal string to six characters without rounding. Example: 1000 points at tlpara 1.0 and
     * tlpuan 3 give 333.3333333333333, returned as 333.33, while 150 at 1.0 / 100 gives 1.5.
     * Before the rates arrive both are 0.0, and the result is the text NaN.
     */
    protected String puanParaCevir(double puan) {
        String puanla = String.valueOf(puan * tlpara / tlpuan);
        if (puanla.length() > 6) {
            puanla = puanla.substring(0, 6);
        }
        return puanla;
    }
}
