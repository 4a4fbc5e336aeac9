/*
 * Edits six integer payment limits stored under oyunkontrol/odemesinir. A live listener maps the
 * node to MOdemeLimit and fills the fields whenever it changes. Saving needs two taps: the second
 * parses all six fields and merges them into the node, and any non-integer input shows a toast
 * instead. onDestroy removes the listener.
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
import com.selnelio.freetronspin.mdl.MOdemeLimit;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class OdmSnr extends AppCompatActivity {

    /**
     * Built once in onCreate and used for the read, the write and the removal of the listener.
     */
    DatabaseReference limitReference;
    ValueEventListener dinleyici;
    int saveClickCount;
    @BindView(R.id.edtbanka)
    EditText edtbanka;
    @BindView(R.id.edtbitcoin)
    EditText edtbitcoin;
    @BindView(R.id.edtplay)
    EditText edtplay;
    @BindView(R.id.edtininal)
    EditText edtininal;
    @BindView(R.id.edtkontor)
    EditText edtkontor;
    @BindView(R.id.edtpapara)
    EditText edtpapara;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odm_snr);
        ButterKnife.bind(this);
        limitReference = FirebaseDatabase.getInstance().getReference(
                getResources().getString(R.string.oyunkontrol))
                .child(getResources().getString(R.string.odemesinir));
        yrls();
    }

    @OnClick(R.id.btnodmkyt)
    void btnodmkyt()
    {

        // The first tap only warns and arms the counter, and the second tap saves.
        if (saveClickCount == 0)
        {
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            saveClickCount+=1;
        }
        else
        {
            // Every field is parsed while the map is built, before updateChildren runs, so one bad
            // field means nothing is written. Empty text, "12a" or values beyond the int range
            // each throw.
            try
            {
                edtyz();
            }
            catch (NumberFormatException e)
            {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            // The reset runs whether or not parsing failed, so a failed save needs two fresh taps.
            saveClickCount = 0;
        }
    }

    private void edtyz()
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.banka), Integer.parseInt(edtbanka.getText().toString()));
        map.put(getResources().getString(R.string.bitcoin), Integer.parseInt(edtbitcoin.getText().toString()));
        map.put(getResources().getString(R.string.googleplay), Integer.parseInt(edtplay.getText().toString()));
        map.put(getResources().getString(R.string.ininal), Integer.parseInt(edtininal.getText().toString()));
        map.put(getResources().getString(R.string.kontor), Integer.parseInt(edtkontor.getText().toString()));
        map.put(getResources().getString(R.string.papara), Integer.parseInt(edtpapara.getText().toString()));
        // Only these six keys are merged, as Integer values; other children of the node keep their
        // values.
        limitReference.updateChildren(map);

        Toast.makeText(this, "Kayıt edildi", Toast.LENGTH_SHORT).show();
    }

    private void yrls()
    {
        // The listener fires with the current value and again after each change, including this
        // screen's own save, which refills the fields.
        dinleyici = limitReference.addValueEventListener(new ValueEventListener() {
            MOdemeLimit limit;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                limit = dataSnapshot.getValue(MOdemeLimit.class);
                // A null result, as when the node does not exist, leaves the fields as they are.
                if (limit != null)
                {
                    edtbanka.setText(String.valueOf(limit.getBanka()));
                    edtbitcoin.setText(String.valueOf(limit.getBitcoin()));
                    edtplay.setText(String.valueOf(limit.getGoogleplay()));
                    edtininal.setText(String.valueOf(limit.getIninal()));
                    edtkontor.setText(String.valueOf(limit.getKontor()));
                    edtpapara.setText(String.valueOf(limit.getPapara()));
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
        // limitReference is always set in onCreate, so no null check is needed here.
        limitReference.removeEventListener(dinleyici);
    }
}
