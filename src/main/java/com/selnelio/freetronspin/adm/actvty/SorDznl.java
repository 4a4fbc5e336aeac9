/*
 * Lets an admin edit an existing question or add a new one under the Firebase node named by
 * R.string.sorular. onCreate picks the mode from the integer id extra. A positive id attaches a
 * listener to that child and copies its fields into seven EditTexts. Zero attaches a listener to
 * the whole node only to count its children. The save button needs two taps, and the second writes
 * the fields either back to the same child or to a new child numbered one past the count.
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
import com.selnelio.freetronspin.mdl.MSoru;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class SorDznl extends AppCompatActivity {

    @BindView(R.id.edtsrdznlsr)
    EditText edtsrdznlsr;

    @BindView(R.id.edtsrdznla)
    EditText edtsrdznla;

    @BindView(R.id.edtsrdznlb)
    EditText edtsrdznlb;

    @BindView(R.id.edtsrdznlc)
    EditText edtsrdznlc;

    @BindView(R.id.edtsrdznld)
    EditText edtsrdznld;

    @BindView(R.id.edtsrdznlcv)
    EditText edtsrdznlcv;

    @BindView(R.id.edtsrdznldgr)
    EditText edtsrdznldgr;

    /**
     * The question id from the intent, and also the mode switch: a positive value means edit, and
     * 0 means add.
     */
    int key;
    DatabaseReference ref;
    ValueEventListener dinleyici;
    /**
     * The child count from the latest snapshot of the whole question node. It stays 0 until the
     * first snapshot arrives and is not used in edit mode.
     */
    int topsr;
    // first click only warns, the second one saves
    int confirmPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sor_dznl);
        ButterKnife.bind(this);
        // A missing extra yields 0, which selects add mode.
        key = getIntent().getIntExtra(getString(R.string.id),0);
        if (key > 0){
            yrlstir();
        }
        else {
            srsy();
        }
    }

    @OnClick(R.id.btnsrdznlkyt)
    void btngrvkytClick(){
        if (confirmPending == 0){
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            confirmPending++;
        }else {
            // Integer.parseInt runs while the map is filled, before updateChildren, so non-numeric
            // value text throws here and nothing is written. The counter is reset on both paths,
            // so the next tap warns again.
            try {
                if (key >0) edtyz(); else edtekle();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            confirmPending =0;
        }
    }

    private void yrlstir() {
        ref = FirebaseDatabase.getInstance().getReference(getString(R.string.sorular)).child(Integer.toString(key));
        dinleyici = ref
                .addValueEventListener(new ValueEventListener() {
                    MSoru soru;
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // getValue returns null when the child does not exist, and the check then
                        // leaves the fields as they are. The listener stays attached, so every
                        // later change to the record, including this screen's own save, rewrites
                        // all seven fields.
                        soru = dataSnapshot.getValue(MSoru.class);
                        if (soru != null){
                            edtsrdznlsr.setText(soru.getSoru());
                            edtsrdznla.setText(soru.getA());
                            edtsrdznlb.setText(soru.getB());
                            edtsrdznlc.setText(soru.getC());
                            edtsrdznld.setText(soru.getD());
                            edtsrdznlcv.setText(soru.getCev());
                            // The integer value is shown as decimal text so parseInt can read it
                            // back on save.
                            edtsrdznldgr.setText(String.valueOf(soru.getDeger()));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * updateChildren merges these seven keys into the existing child and leaves any other keys of
     * that record in place.
     */
    private void edtyz() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.sorular)).child(String.valueOf(key));
        HashMap<String,Object> map = new HashMap<>();
        map.put("soru", edtsrdznlsr.getText().toString());
        map.put("a", edtsrdznla.getText().toString());
        map.put("b", edtsrdznlb.getText().toString());
        map.put("c", edtsrdznlc.getText().toString());
        map.put("d", edtsrdznld.getText().toString());
        map.put("cev", edtsrdznlcv.getText().toString());
        map.put("deger", Integer.parseInt(edtsrdznldgr.getText().toString()));
        reference.updateChildren(map);
        Toast.makeText(this, "Kayıt yapıldı.", Toast.LENGTH_SHORT).show();
    }

    private void edtekle() {
        // New questions are keyed by count plus one. For example, with children 1 to 5 present,
        // topsr is 5 and the record goes to child 6.
        int yenipos = topsr+1;
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.sorular)).child(String.valueOf(yenipos));
        HashMap<String,Object> map = new HashMap<>();
        map.put("soru", edtsrdznlsr.getText().toString());
        map.put("a", edtsrdznla.getText().toString());
        map.put("b", edtsrdznlb.getText().toString());
        map.put("c", edtsrdznlc.getText().toString());
        map.put("d", edtsrdznld.getText().toString());
        map.put("cev", edtsrdznlcv.getText().toString());
        map.put("deger", Integer.parseInt(edtsrdznldgr.getText().toString()));
        reference.updateChildren(map);
        Toast.makeText(this, "Kayıt yapıldı.", Toast.LENGTH_SHORT).show();
    }

    private void srsy() {
        ref = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.sorular));
        dinleyici = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getChildrenCount returns a long, and the cast keeps only its low 32 bits.
                topsr =(int) dataSnapshot.getChildrenCount();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both branches of onCreate assign ref and dinleyici, so there is always a listener to
        // detach here.
        ref.removeEventListener(dinleyici);
    }
}
