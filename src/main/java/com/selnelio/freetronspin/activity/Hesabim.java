/*
 * Shows the signed-in user's account screen: name, points, balance, signup date, the name of the
 * user who invited them, and a money value converted from the points. onCreate shows the admin row
 * only when the user's email matches a configured string, then calls the inherited paraCek and
 * attaches a live listener to the user's node. Each profile update caches the points in userPuan
 * and then calls paraGeldi, which converts them with puanParaCevir. After that it looks up the
 * inviter's name. The other methods open share, store, mail, privacy and FAQ screens.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.actvty.HmAdmn;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.mdl.MTklVrlr;
import com.selnelio.freetronspin.mdl.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Hesabim extends BaseActivity {

    @BindView(R.id.oturumisim)
    TextView _oturumisim;
    @BindView(R.id.profilimgoturum)
    ImageView _profilimgoturum;
    @BindView(R.id.txthesabimpuan)
    TextView _txthesabimpuan;
    @BindView(R.id.txthesabimhesabbakiye)
    TextView _txthesabimhesabbakiye;
    @BindView(R.id.txthesabimrefadi)
    TextView _txthesabimrefadi;
    @BindView(R.id.txthesabtarih)
    TextView _txthesabtarih;
    @BindView(R.id.lythsbmadmngrs)
    LinearLayout _lythsbmadmngrs;
    @BindView(R.id.lytpara1)
    LinearLayout lytpara;
    /**
     * Firebase uid of the signed-in user; it is both the profile key and the text shared as the
     * invite code.
     */
    String gelenid;
    /**
     * Stays 0 until the first profile snapshot arrives, so an earlier paraGeldi call converts zero
     * points.
     */
    int userPuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hesabim);
        ButterKnife.bind(this);

        // Requires a signed-in user; a null current user would throw at getUid.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        gelenid = user.getUid();
        // equals is called on the resource string, so a null email simply hides the admin row.
        if (getResources().getString(R.string.adminmail).equals(user.getEmail())) {
            _lythsbmadmngrs.setVisibility(View.VISIBLE);
        } else {
            _lythsbmadmngrs.setVisibility(View.GONE);
        }
        paraCek();
        profilcek();
    }

    private void profilcek() {
        // A value listener fires once with the current data and again on every change to
        // user/{uid}, so all the fields below stay live.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).addValueEventListener(new ValueEventListener() {
            User u;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Null when the node is missing, and then nothing on screen changes.
                u = snapshot.getValue(User.class);
                if (u != null) {
                    // Cached before paraGeldi so the conversion uses the points from this same
                    // snapshot.
                    userPuan = u.getPuan();
                    _oturumisim.setText(u.getName());
                    _txthesabimpuan.setText(String.valueOf(u.getPuan()));
                    _txthesabimhesabbakiye.setText(String.valueOf(u.getKasa()));
                    _txthesabtarih.setText(u.getKayittarih());
                    paraGeldi();
                    // The inviter lookup runs again on every profile change.
                    referansAdiCek(u.getKimgetirdi());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void referansAdiCek(String kimgetirdi) {
        // Codes longer than 5 characters are treated as a uid to look up. Shorter values, such as
        // the "-" Register stores when no code was given, show a dash.
        if (kimgetirdi.length() > 5) {//davet kodu 5 den uzun ise davet edenin adı
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(kimgetirdi).child(getResources().getString(R.string.name)).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // A missing name node shows up as the text "null".
                    _txthesabimrefadi.setText(String.valueOf(snapshot.getValue()));
                }

                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        } else {
            _txthesabimrefadi.setText("-");
        }
    }

    @Override
    protected void paraGeldi() {
        ((TextView) lytpara.findViewById(R.id.txthesabimpara)).setText(puanParaCevir(userPuan));
    }

    void admClick() {
        startActivity(new Intent(this, HmAdmn.class));
    }

    /**
     * Shares the uid as the invite code; Register accepts a code only if user/{code} exists.
     */
    void rlthesaptakimClick() {
        Intent paylas = new Intent(Intent.ACTION_SEND);
        paylas.setType("text/plain");
        paylas.putExtra(Intent.EXTRA_TEXT, gelenid);
        startActivity(Intent.createChooser(paylas, getResources().getString(R.string.davetkodupaylas)));
    }

    void lythesapoylaClick() {
        // A market: URI opens this package's store listing; with no app to handle it,
        // startActivity throws.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    void rlthesapmesajClick() {
        // The contact address is read fresh from the config node on each click. Nothing opens if
        // that node is missing.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.tekliveriler)).addListenerForSingleValueEvent(new ValueEventListener() {
            MTklVrlr t;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                t = snapshot.getValue(MTklVrlr.class);
                if (t != null) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + t.getContactmail())));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    void txthesabimgizlilikClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.gizlilikadres))));
    }

    void txthesabimsik() {
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setTitle(getResources().getString(R.string.sikcasorulan));
        mbuild.setMessage(getResources().getString(R.string.sikcasorulanlar));
        // A null listener means the button only dismisses the dialog.
        mbuild.setPositiveButton(getResources().getString(R.string.tamam), null);
        mbuild.show();
    }
}
