/*
 * Edits a single settings record at the R.string.tekliveriler child of the R.string.oyunkontrol
 * node, which holds a contact mail and two integers. onCreate builds the reference, and yrls keeps
 * the three EditTexts filled from it. On a second tap, the save button writes all three values
 * back with updateChildren. The listener is detached in onDestroy.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MTklVrlr;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class TklVrlr extends AppCompatActivity {

    @BindView(R.id.edttkmail)EditText edttkmail;
    @BindView(R.id.edttketkinlik)EditText edttketkinlik;
    @BindView(R.id.edttkref)EditText edttkref;

    DatabaseReference reference;
    ValueEventListener dinleyici;
    // first click only warns, the second one saves
    int confirmPending;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tkliveriler);
        ButterKnife.bind(this);
        reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.tekliveriler));
        yrls();
    }

    @OnClick(R.id.btntkliveriler) void btnodmkyt(){
        if (confirmPending == 0){
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            confirmPending++;
        }else {
            try {
                // Both integers are parsed while the map is filled, so if either one is not
                // numeric, nothing is written.
                edtyz();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            // The counter is reset after every second tap, successful or not, so the next tap
            // warns again.
            confirmPending = 0;
        }
    }

    private void edtyz() {
        HashMap<String,Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.contactmail),edttkmail.getText().toString());
        map.put(getResources().getString(R.string.etkinlikcarki),Integer.parseInt(edttketkinlik.getText().toString()));
        map.put(getResources().getString(R.string.referansbaslarkenkipuan),Integer.parseInt(edttkref.getText().toString()));
        reference.updateChildren(map);
        // This toast appears as soon as updateChildren is called, without waiting for the server
        // to confirm.
        Toast.makeText(this, "Kayıt edildi", Toast.LENGTH_SHORT).show();
    }

    private void yrls() {
        dinleyici = reference.addValueEventListener(new ValueEventListener() {
            MTklVrlr veri;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue gives null when the record is absent, and the fields then keep what the
                // user typed.
                veri = dataSnapshot.getValue(MTklVrlr.class);
                if (veri != null){
                    // The listener stays attached, so each change to the record, including this
                    // screen's own save, refills all three fields.
                    edttkmail.setText(String.valueOf(veri.getContactmail()));
                    edttketkinlik.setText(String.valueOf(veri.getEtkinlikcarki()));
                    edttkref.setText(String.valueOf(veri.getReferansbaslarkenkipuan()));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reference.removeEventListener(dinleyici);
    }
}
