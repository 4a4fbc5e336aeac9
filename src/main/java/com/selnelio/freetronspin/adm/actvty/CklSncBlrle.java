/*
 * Runs a random draw for the date passed in the Intent. `query` points at the results node for
 * that date; yrl watches it continuously and lists the entries drawn so far with their count,
 * while ktlnlar reads the participant node once into katilanlar and ktlnsys. The draw button needs
 * two presses. The second press calls tlhlBlrl, which picks a random participant, then sclnKntrl
 * checks the results for that id, and ekle pushes a new result only when the id is absent. ekle
 * also starts the display: tm hides the button and shows the winner panel, then timeStart shows
 * the mail and a six-second countdown, after which the button returns.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpCklKtlnlst;
import com.selnelio.freetronspin.mdl.MCklsKtlnlr;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class CklSncBlrle extends AppCompatActivity {

    Context context=this;
    @BindView(R.id.txtcklsncblrscln)
    TextView txtcklsncblrscln;
    @BindView(R.id.txtcklsnctrh)
    TextView txtcklsnctrh;
    @BindView(R.id.rltcklkznwrp)
    RelativeLayout rltcklkznwrp;
    @BindView(R.id.txtcklkznan)
    TextView txtcklkznan;
    @BindView(R.id.txtckltm)
    TextView txtckltm;
    @BindView(R.id.btncklblrle)
    Button btncklblrle;
    @BindView(R.id.lytcklzmniciwrap)
    LinearLayout lytcklzmniciwrap;
    @BindView(R.id.txtcklzmn)
    TextView txtcklzmn;

    String glntrh;
    RecyclerView myRecycler;
    /**
     * list holds entries already drawn, refilled by yrl; katilanlar holds all participants, filled
     * once by ktlnlar.
     */
    ArrayList<MCklsKtlnlr> list, katilanlar;
    AdpCklKtlnlst adapter;
    /**
     * Stays 0 until ktlnlar's read completes, and tlhlBlrl uses that as its guard.
     */
    int ktlnsys;
    Random rnd;
    DatabaseReference db;
    Query query, q;
    /**
     * Kept so onDestroy can detach the persistent listener from query.
     */
    ValueEventListener dinleyici;
    /**
     * Alternates between 0 and 1 to require a confirming second press.
     */
    int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ckl_snc_blrle);
        ButterKnife.bind(this);

        glntrh = getIntent().getStringExtra(getString(R.string.tarih));
        txtcklsnctrh.setText(glntrh);
        // The results node: havuzkontrol / cekilissonuclari / glntrh.
        query = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol))
                .child(getString(R.string.cekilissonuclari))
                .child(glntrh);
        q = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol))
                .child(getString(R.string.havuzakatilanlar))
                .child(glntrh);

        myRecycler = findViewById(R.id.rcycklsncblrl);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        katilanlar = new ArrayList<>();
        yrl();
        ktlnlar();

    }

    @OnClick(R.id.btncklblrle)
    void btncklblrleClick() {
        // The first press only arms the action and the second press draws. For example, press 1
        // shows a toast and sets clickCount to 1; press 2 draws and resets it to 0.
        if (clickCount == 0) {
            Toast.makeText(this, "Bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            clickCount++;
        } else {
            tlhlBlrl();
            clickCount = 0;
        }
    }

    private void yrl() {
        // A persistent listener fires with the current data and again after each change, including
        // each push from ekle, so the list and its count follow every draw.
        dinleyici = query.addValueEventListener(new ValueEventListener() {
            MCklsKtlnlr katilan;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is cleared because this callback repeats; without clearing, entries
                // from earlier callbacks would pile up.
                list.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (snapshot.exists()) {
                        katilan = snapshot.getValue(MCklsKtlnlr.class);
                        list.add(katilan);
                    }

                }
                adapter = new AdpCklKtlnlst(context, list);
                myRecycler.setAdapter(adapter);
                txtcklsncblrscln.setText(list.size() + " Kişi Seçildi");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    private void ktlnlar() {
        DatabaseReference firebaseDatabase = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol));
        String yol = getString(R.string.havuzakatilanlar);
        Query q = firebaseDatabase.child(yol).child(glntrh);
        q.addListenerForSingleValueEvent(new ValueEventListener() {
            MCklsKtlnlr ms;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    ms = snapshot.getValue(MCklsKtlnlr.class);
                    katilanlar.add(ms);
                }
                // Every child is added above, so ktlnsys equals katilanlar.size() and any index
                // below it is valid.
                ktlnsys = (int) dataSnapshot.getChildrenCount();
                Log.d("KATILANLARIN SAYI LİST1", katilanlar.size() + "");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /**
     * Calls tm first to start the on-screen sequence, then writes date, id, mail and oncekipuan
     * under a new push key in the results node. That write triggers the yrl listener.
     */
    private void ekle(String id, String trh, String mail, int oncekipuan) {
        tm(mail);
        db = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol))
                .child(getString(R.string.cekilissonuclari))
                .child(glntrh)
                .push();
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", trh);
        map.put("id", id);
        map.put("mail", mail);
        map.put("oncekipuan", oncekipuan);
        db.setValue(map);

    }

    private void tlhlBlrl() {
        // nothing to draw from while the participant list is empty or not loaded yet
        if (ktlnsys <= 0) {
            return;
        }
        rnd = new SecureRandom();
        // nextInt(ktlnsys) returns a value from 0 to ktlnsys-1; for example, 5 participants give
        // an index from 0 to 4.
        int val = rnd.nextInt(ktlnsys);
        sclnKntrl(katilanlar.get(val));
    }

    private void sclnKntrl(MCklsKtlnlr participant) {
        // Filters the results node by the child named by R.string.id, matching the participant's
        // id. A non-empty snapshot means this id was drawn before.
        query.orderByChild(getResources().getString(R.string.id)).equalTo(participant.getId())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // When the id is new it is recorded. When it is a repeat, only a toast
                        // appears, nothing is written, and the button stays visible for another
                        // double press.
                        if (!dataSnapshot.exists()) {
                            ekle(participant.getId(), participant.getDate(), participant.getMail(), participant.getOncekipuan());
                        } else {
                            Toast.makeText(context, participant.getMail() + " daha önce çıktı.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
    }

    /**
     * Counts down 6000 ms in 1000 ms steps. Integer division shows whole seconds, so 5999 ms
     * remaining displays as 5. When it finishes, the button returns and both panels are hidden.
     */
    private void timeStart(String mail) {
        lytcklzmniciwrap.setVisibility(View.VISIBLE);
        txtcklkznan.setText(mail);
        new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtckltm.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                btncklblrle.setVisibility(View.VISIBLE);
                rltcklkznwrp.setVisibility(View.INVISIBLE);
                lytcklzmniciwrap.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * Hides the button and shows the winner panel. The timer's total is 50 ms with a 1000 ms
     * interval, so it finishes after about 50 ms and then hands over to timeStart.
     */
    private void tm(String mail) {
        btncklblrle.setVisibility(View.INVISIBLE);
        rltcklkznwrp.setVisibility(View.VISIBLE);
        txtcklzmn.setVisibility(View.VISIBLE);
        new CountDownTimer(50, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtcklzmn.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                txtcklzmn.setVisibility(View.INVISIBLE);
                timeStart(mail);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in yrl so later data changes no longer reach this
        // destroyed activity's views.
        query.removeEventListener(dinleyici);
    }
}
