/*
 * Payout request screen. Live listeners keep the user's points, name and mail, plus the per-method
 * minimum point limits, up to date. Each method card checks the points against its limit and asks
 * for account details in a dialog. It then writes an order under siparisler/{uid} containing the
 * points and their converted money value, and finally sets the user's points to 0.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.mdl.MOdemeLimit;
import com.selnelio.freetronspin.mdl.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class OdemeAl extends BaseActivity {

    /**
     * Filled by the listeners; userName and userMail stay null and userPuan stays 0 until the
     * profile arrives.
     */
    String gelenid, glnzm, userName, userMail;
    int userPuan;
    /**
     * Null until the limit config snapshot arrives or when that node is missing.
     */
    MOdemeLimit limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odeme_al);
        ButterKnife.bind(this);

        gelenid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The stored server day string becomes the order date.
        glnzm = getSharedPreferences("zaman", Context.MODE_PRIVATE).getString(getResources().getString(R.string.sitezaman), "");
        profilcek();
        sinirCek();
        paraCek();
    }

    void crdbankClick() {
        // Each card passes a display label, which is shown in the dialog and prefixed to the
        // account text, together with its own limit field.
        odemeKontrol("Banka", limit.getBanka());
    }

    void crdpaparaClick() {
        odemeKontrol("Papara", limit.getPapara());
    }

    void crdininalClick() {
        odemeKontrol("İninal", limit.getIninal());
    }

    void crdgooglekartClick() {
        odemeKontrol("Google Play", limit.getGoogleplay());
    }

    void crdceptlClick() {
        odemeKontrol("Kontör", limit.getKontor());
    }

    void crdbtcClick() {
        odemeKontrol("Bitcoin", limit.getBitcoin());
    }

    private void profilcek() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).addValueEventListener(new ValueEventListener() {
            User u;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                u = snapshot.getValue(User.class);
                if (u != null) {
                    userPuan = u.getPuan();
                    userName = u.getName();
                    userMail = u.getMail();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void sinirCek() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.odemesinir)).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The whole limit object is replaced on each config change.
                limit = snapshot.getValue(MOdemeLimit.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void odemeKontrol(final String yontem, int sinir) {
        // Example: with 400 points and a limit of 500, only a toast appears. With exactly 500
        // points, the dialog opens.
        if (userPuan < sinir) {
            Toast.makeText(this, yontem + " için en az " + sinir + " puan gerekir.", Toast.LENGTH_SHORT).show();
            return;
        }
        final EditText edthesap = new EditText(this);
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setTitle(yontem);
        mbuild.setMessage(getResources().getString(R.string.odemehesapyaz));
        mbuild.setView(edthesap);
        mbuild.setNegativeButton(getResources().getString(R.string.iptal), null);
        mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Trimmed so input made only of whitespace counts as empty and is rejected.
                String hesap = edthesap.getText().toString().trim();
                if (hesap.equals("")) {
                    Toast.makeText(OdemeAl.this, "Hesap bilgisi boş olamaz.", Toast.LENGTH_SHORT).show();
                } else {
                    // The order's account text becomes the method label, a colon and the entered
                    // details.
                    siparisVer(yontem + ": " + hesap);
                }
            }
        });
        mbuild.show();
    }

    private void siparisVer(String gonderilecekhesap) {
        // A new order starts with status 0, an empty paid date and an empty proof image. setValue
        // under the uid replaces any earlier order by the same user.
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.username), userName);
        map.put(getResources().getString(R.string.usermail), userMail);
        map.put(getResources().getString(R.string.tarih), glnzm);
        map.put(getResources().getString(R.string.userid), gelenid);
        // Records the point total before the reset below, along with its converted money value.
        map.put(getResources().getString(R.string.oncekipuan), userPuan);
        map.put(getResources().getString(R.string.fiyat), puanParaCevir(userPuan));
        map.put(getResources().getString(R.string.gonderilecekhesap), gonderilecekhesap);
        map.put(getResources().getString(R.string.durum), 0);
        map.put(getResources().getString(R.string.odendigitarih), "");
        map.put(getResources().getString(R.string.kanitimg), "");
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.siparisler)).child(gelenid).setValue(map);
        // A separate write from the order write: it sets the user's points to 0, which the profile
        // listener then picks up.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.puan)).setValue(0);
        Toast.makeText(this, "Ödeme talebiniz alındı.", Toast.LENGTH_SHORT).show();
    }
}
