/*
 * Shows a draw paid for with points and lets the signed-in user buy entries into it. onCreate
 * starts three live Firebase listeners. The first is on the user's own node and keeps userPuan and
 * userMail current. The second is BaseActivity.paraCek, which supplies the point-to-money rates.
 * The third is on the draw node; it fills havuz and then attaches a listener on that draw date's
 * entries. Entering spends havuz.getPuandegeri() points and pushes one entry record, after which
 * the entries listener recounts totals, the user's share and the pool. The click handlers read
 * havuz, userPuan and userMail, so they rely on those listeners having delivered.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.mdl.MCklsKtlnlr;
import com.selnelio.freetronspin.mdl.MHavuzBilgi;
import com.selnelio.freetronspin.mdl.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class YatirKazan extends BaseActivity {

    @BindView(R.id.txtkatilimsayisi)
    TextView _txtkatilimsayisi;
    @BindView(R.id.txtcekilistarih)
    TextView _txtcekilistarih;
    @BindView(R.id.txtuserkatilimsayisi)
    TextView _txtuserkatilimsayisi;
    @BindView(R.id.txtusercikmaolasiligi)
    TextView _txtusercikmaolasiligi;
    @BindView(R.id.txthavuzcoin)
    TextView _txthavuzcoin;
    @BindView(R.id.eklenececoin)
    TextView _eklenececoin;
    @BindView(R.id.havuztl)
    TextView _havuztl;
    @BindView(R.id.lytcekilissonucu)
    LinearLayout _lytcekilissonucu;
    @BindView(R.id.lytcekilisekatil)
    LinearLayout _lytcekilisekatil;
    @BindView(R.id.txtyatirkatilmasayiniz)
    TextView _txtyatirkatilmasayiniz;

    /**
     * gelenid is the Firebase Auth uid. It is used as the user's node key and is matched against
     * each entry's id. userMail is copied into every entry this user pushes.
     */
    String gelenid, userMail;
    /**
     * Latest point balance from profilcek. It stays 0 until that listener first delivers, so until
     * then the entry check refuses any positive cost.
     */
    int userPuan;
    /**
     * Current draw from havuzCek, replaced on every change to the draw node. Its date selects
     * which entries node is counted.
     */
    MHavuzBilgi havuz;
    /**
     * The entries reference and listener currently attached, kept so katilanlarCek can detach them
     * before attaching new ones.
     */
    DatabaseReference katilanlarRef;
    ValueEventListener katilanlarListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yatir_kazan);
        ButterKnife.bind(this);

        // getCurrentUser() must be non-null here, so this screen expects a signed-in user.
        gelenid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        profilcek();
        // Fills tlpara and tlpuan, which puanParaCevir needs for the pool's money value.
        paraCek();
        havuzCek();
    }

    /**
     * The checks run in order: first the draw must be open (gosterim exactly 1), then the balance
     * must cover one entry. Example with puandegeri 50 and userPuan 120: the balance is set to 70
     * and one entry is pushed. A second click, once profilcek reports 70, sets it to 20. A third
     * click is refused because 20 < 50.
     */
    void lytcekilisekatilClick() {
        if (havuz.getGosterim() != 1) {
            Toast.makeText(this, "Çekiliş şu an kapalı.", Toast.LENGTH_SHORT).show();
        } else if (userPuan < havuz.getPuandegeri()) {
            Toast.makeText(this, "Katılmak için en az " + havuz.getPuandegeri() + " puan gerekir.", Toast.LENGTH_SHORT).show();
        } else {
            // The new balance is computed from the cached userPuan, not read back from the
            // database. profilcek's listener then reports the written value and updates userPuan.
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.puan)).setValue(userPuan - havuz.getPuandegeri());
            HashMap<String, Object> map = new HashMap<>();
            map.put(getResources().getString(R.string.id), gelenid);
            map.put(getResources().getString(R.string.date), havuz.getDate());
            map.put(getResources().getString(R.string.mail), userMail);
            // oncekipuan records the balance before this entry's deduction.
            map.put(getResources().getString(R.string.oncekipuan), userPuan);
            // push() gives each entry a unique child key under the draw date. Repeated entries by
            // one user are therefore separate children, and each is counted in katilanlarCek.
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol)).child(getResources().getString(R.string.havuzakatilanlar)).child(havuz.getDate()).push().setValue(map);
        }
    }

    /**
     * Opens havuz.getLink() in whatever app handles ACTION_VIEW for that URI.
     */
    void lytcekilissonucuClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(havuz.getLink())));
    }

    /**
     * Shows a fixed info dialog built from string resources. The OK button has no listener and
     * only closes it.
     */
    void btnyatirkazanbilgilendiriciClick() {
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setTitle(getResources().getString(R.string.havuzbilgibaslik));
        mbuild.setMessage(getResources().getString(R.string.havuzbilgi));
        mbuild.setPositiveButton(getResources().getString(R.string.tamam), null);
        mbuild.show();
    }

    /**
     * Live listener on the user's node; each change refreshes userPuan and userMail. A null value
     * leaves the previous values in place, and errors are ignored.
     */
    private void profilcek() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).addValueEventListener(new ValueEventListener() {
            User u;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                u = snapshot.getValue(User.class);
                if (u != null) {
                    userPuan = u.getPuan();
                    userMail = u.getMail();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Live listener on the draw node. Each non-null update shows the date and the per-entry cost
     * and re-targets the entries listener to that date. A null snapshot sets havuz to null and
     * skips the view updates.
     */
    private void havuzCek() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol)).child(getResources().getString(R.string.havuzcekilis)).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                havuz = snapshot.getValue(MHavuzBilgi.class);
                if (havuz != null) {
                    _txtcekilistarih.setText(havuz.getDate());
                    _eklenececoin.setText(String.valueOf(havuz.getPuandegeri()));
                    katilanlarCek(havuz.getDate());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Counts the entries for one draw date. It runs on every draw update, even when the date is
     * unchanged, so each call replaces the old listener with a fresh one and at most one entries
     * listener stays attached.
     */
    private void katilanlarCek(String tarih) {
        if (katilanlarRef != null) {//çekiliş değişince eski tarihin dinleyicisi kalkıyor
            katilanlarRef.removeEventListener(katilanlarListener);
        }
        katilanlarRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol)).child(getResources().getString(R.string.havuzakatilanlar)).child(tarih);
        katilanlarListener = new ValueEventListener() {
            MCklsKtlnlr k;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Every child under the date counts as one entry, whether or not it parses.
                int tum = (int) snapshot.getChildrenCount();
                int benim = 0;
                for (DataSnapshot ds : snapshot.getChildren()) {
                    k = ds.getValue(MCklsKtlnlr.class);
                    // Only entries whose id equals this user's uid are counted as the user's own;
                    // children that fail to parse still count in tum.
                    if (k != null && gelenid.equals(k.getId())) {
                        benim++;
                    }
                }
                // Pool size in points is the number of entries times the current cost per entry,
                // e.g. 8 entries at 50 points give 400.
                int havuzcoin = tum * havuz.getPuandegeri();
                _txtkatilimsayisi.setText(String.valueOf(tum));
                _txtuserkatilimsayisi.setText(String.valueOf(benim));
                _txtyatirkatilmasayiniz.setText(String.valueOf(benim));
                // The percentage is truncated integer division: 3 of 8 entries gives 300 / 8 = 37,
                // shown as %37. With zero entries it shows %0 instead of dividing by zero.
                _txtusercikmaolasiligi.setText("%" + (tum == 0 ? 0 : benim * 100 / tum));
                _txthavuzcoin.setText(String.valueOf(havuzcoin));
                // Money value of the pool, computed with BaseActivity's rates as they stand at
                // this moment.
                _havuztl.setText(puanParaCevir(havuzcoin));
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        katilanlarRef.addValueEventListener(katilanlarListener);
    }
}
