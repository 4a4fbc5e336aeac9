/*
 * Edits the one settings node at oyunkontrol/anasayfakontrol. A live listener copies its twelve
 * values into text boxes, and a two-tap save writes them back. yrls attaches the listener, which
 * maps each snapshot to MAnasayfaKontrol and fills every box. btncrdkyt arms on the first tap and
 * calls edtyz on the second. edtyz parses every box before it sends a single updateChildren call,
 * and onDestroy removes the listener.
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
import com.selnelio.freetronspin.mdl.MAnasayfaKontrol;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class Crdanakntrl extends AppCompatActivity {

    @BindView(R.id.edtbakimmd)
    EditText edtbakimmd;
    @BindView(R.id.edtgunicipuan)
    EditText edtgunicipuan;
    @BindView(R.id.edtgnlkhk)
    EditText edtgnlkhk;
    @BindView(R.id.edtgnlksnr)
    EditText edtgnlksnr;
    @BindView(R.id.edtzmnpn)
    EditText edtzmnpn;
    @BindView(R.id.edtpnzmn)
    EditText edtpnzmn;
    @BindView(R.id.edttlpr)
    EditText edttlpr;
    @BindView(R.id.edttlpuan)
    EditText edttlpuan;

    @BindView(R.id.edtvrs)
    EditText edtvrs;
    @BindView(R.id.edtcvrodul)
    EditText edtcvrodul;
    @BindView(R.id.edtcarkac)
    EditText edtcarkac;
    @BindView(R.id.edtpara_alim_ac)
    EditText edtpara_alim_ac;

    DatabaseReference dbRef;
    ValueEventListener dinleyici;
    /**
     * Tap counter for the save confirmation: 0 means not armed, and 1 means the next tap saves.
     */
    int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crdanakntrl);
        ButterKnife.bind(this);
        dbRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.anasayfakontrol));
        yrls();
    }


    @OnClick(R.id.btncrdkyt)
    void btncrdkyt() {
        // Tap one shows the prompt and sets the count to 1. Tap two saves and resets it to 0.
        // There is no time limit between the taps, and a failed parse also resets, so the user
        // must tap twice again.
        if (clickCount == 0) {
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            clickCount++;

        } else {
            try {
                edtyz();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            clickCount = 0;
        }

    }

    /**
     * Every box is parsed before the map is sent, so one bad value aborts the save with nothing
     * written.
     */
    private void edtyz() {

        // tlpara is the only decimal value; versiyon is stored as text, and the other ten values
        // are ints.
        double tlpara = Double.parseDouble(edttlpr.getText().toString());
        HashMap<String, Object> kontrolMap = new HashMap<>();
        kontrolMap.put(getResources().getString(R.string.bakimmodu), Integer.parseInt(edtbakimmd.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.gunicibirkereverilenpuan), Integer.parseInt(edtgunicipuan.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.gunlukhak), Integer.parseInt(edtgnlkhk.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.gunluksinir), Integer.parseInt(edtgnlksnr.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.puanverpuan), Integer.parseInt(edtzmnpn.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.puanverzaman), Integer.parseInt(edtpnzmn.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.tlpara),  tlpara);
        kontrolMap.put(getResources().getString(R.string.tlpuan), Integer.parseInt(edttlpuan.getText().toString()));
        kontrolMap.put(getResources().getString(R.string.versiyon), edtvrs.getText().toString());
        kontrolMap.put(getResources().getString(R.string.yirmicevirmesonrasiodul), Integer.parseInt(edtcvrodul.getText().toString()));
        kontrolMap.put(getString(R.string.carkpuankontrol), Integer.parseInt(edtcarkac.getText().toString()));
        kontrolMap.put(getString(R.string.para_alim), Integer.parseInt(edtpara_alim_ac.getText().toString()));
        // updateChildren replaces only these twelve keys under the node and leaves its other
        // children alone. The toast below does not wait for the write to finish.
        dbRef.updateChildren(kontrolMap);
        Toast.makeText(this, "Kayıt edildi", Toast.LENGTH_SHORT).show();

    }

    private void yrls() {
        dinleyici = dbRef.addValueEventListener(new ValueEventListener() {
            MAnasayfaKontrol kontrol;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Returns null when the node has no data, and then the boxes keep their current
                // text.
                kontrol = dataSnapshot.getValue(MAnasayfaKontrol.class);
                if (kontrol != null) {
                    // Runs on every change, including the one caused by a save here, so all twelve
                    // boxes are rewritten from the database and any unsaved edits are replaced.
                    edtbakimmd.setText(String.valueOf(kontrol.getBakimmodu()));
                    edtgunicipuan.setText(String.valueOf(kontrol.getGunicibirkereverilenpuan()));
                    edtgnlkhk.setText(String.valueOf(kontrol.getGunlukhak()));
                    edtgnlksnr.setText(String.valueOf(kontrol.getGunluksinir()));
                    edtzmnpn.setText(String.valueOf(kontrol.getPuanverpuan()));
                    edtpnzmn.setText(String.valueOf(kontrol.getPuanverzaman()));
                    edttlpr.setText(String.valueOf(kontrol.getTlpara()));
                    edttlpuan.setText(String.valueOf(kontrol.getTlpuan()));
                    // The version text is set as it is, while the other values pass through
                    // String.valueOf; a tlpara of 2.5 shows as "2.5".
                    edtvrs.setText(kontrol.getVersiyon());
                    edtcvrodul.setText(String.valueOf(kontrol.getYirmicevirmesonrasiodul()));
                    edtcarkac.setText(String.valueOf(kontrol.getCarkpuankontrol()));
                    edtpara_alim_ac.setText(String.valueOf(kontrol.getPara_alim()));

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
        // Removes the live listener so it stops writing into this activity's text boxes.
        dbRef.removeEventListener(dinleyici);
    }
}
