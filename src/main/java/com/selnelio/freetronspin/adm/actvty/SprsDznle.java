/*
 * Shows one order from the node named by R.string.siparisler and lets an admin change its status,
 * paid date and proof image link, or delete it. The order key comes from the string id extra, and
 * onCreate builds siparisReference from it. yrl keeps the views filled through a value listener on
 * that reference, which onDestroy detaches. Save and delete each need two taps.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MSiparis;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class SprsDznle extends AppCompatActivity {

    @BindView(R.id.txtsprsdad)
    TextView txtsprsdad;

    @BindView(R.id.txtsprdmail)
    TextView txtsprdmail;

    @BindView(R.id.txtsprdzlstrh)
    TextView txtsprdzlstrh;

    @BindView(R.id.txtspruid)
    TextView txtspruid;

    @BindView(R.id.txtsproncekip)
    TextView txtsproncekip;

    @BindView(R.id.txtsprtl)
    TextView txtsprtl;

    @BindView(R.id.txtsprdty)
    TextView txtsprdty;

    @BindView(R.id.edtsprsdrm)
    EditText edtsprsdrm;

    @BindView(R.id.edtsprsodndtrh)
    EditText edtsprsodndtrh;

    @BindView(R.id.edtsprsimglnk)
    EditText edtsprsimglnk;

    String glnid;
    DatabaseReference siparisReference;
    ValueEventListener dinleyici;
    // first click only warns, the second one confirms; kept apart per button
    int confirmPending;
    /**
     * Kept apart from confirmPending so that one tap on save does not arm delete, or the reverse.
     */
    int deleteConfirmPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprs_dznle);
        ButterKnife.bind(this);
        glnid= getIntent().getStringExtra(getResources().getString(R.string.id));
        siparisReference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.siparisler)).child(glnid);
        yrl();
    }

    @OnClick(R.id.btnsprsdsil)
    void btnsprsdsilclick(){
        if (deleteConfirmPending == 0){
            Toast.makeText(this, "Silmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            deleteConfirmPending++;
        }else {
            // removeValue deletes the whole order node, and the activity closes right after. The
            // attached listener then gets an empty snapshot, which the null check in yrl skips.
            siparisReference.removeValue();
            finish();
            deleteConfirmPending = 0;
        }
    }

    @OnClick(R.id.btnsprsdkyit)
    void btnsprsdkyitclick(){
        if (confirmPending == 0){
            Toast.makeText(this, "Kayıt için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            confirmPending++;
        }else {
            try {
                // The status is parsed before updateChildren, so non-numeric status text throws
                // and nothing is written.
                kyts();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            confirmPending = 0;
        }
    }

    private void yrl() {
        dinleyici = siparisReference.addValueEventListener(new ValueEventListener() {
            MSiparis siparis;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // After a delete, or for a key with no record, getValue gives null and the views
                // are left unchanged.
                siparis=  dataSnapshot.getValue(MSiparis.class);
                if (siparis != null){
                    txtsprsdad.setText(siparis.getUsername());
                    txtsprdmail.setText(siparis.getUsermail());
                    txtsprdzlstrh.setText(siparis.getTarih());
                    txtspruid.setText(siparis.getUserid());
                    // Numeric values are turned into strings first, because passing an int to
                    // setText selects the resource-id overload.
                    txtsproncekip.setText(String.valueOf(siparis.getOncekipuan()));
                    txtsprtl.setText(String.valueOf(siparis.getFiyat()));
                    txtsprdty.setText(siparis.getGonderilecekhesap());
                    edtsprsdrm.setText(String.valueOf(siparis.getDurum()));
                    edtsprsodndtrh.setText(siparis.getOdendigitarih());
                    edtsprsimglnk.setText(siparis.getKanitimg());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void kyts() {
        HashMap<String,Object> map = new HashMap<>();
        // Only status, proof link and paid date are written, under keys taken from string
        // resources. updateChildren leaves the order's other keys, such as user and price,
        // untouched.
        map.put(getResources().getString(R.string.durum),Integer.parseInt(edtsprsdrm.getText().toString()));
        map.put(getResources().getString(R.string.kanitimg),edtsprsimglnk.getText().toString());
        map.put(getResources().getString(R.string.odendigitarih),edtsprsodndtrh.getText().toString());
        siparisReference.updateChildren(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        siparisReference.removeEventListener(dinleyici);
    }
}
