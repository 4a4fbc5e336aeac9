/*
 * Admin form for the draw settings node havuzkontrol / havuzcekilis. yrl keeps the form filled
 * from that node through a persistent listener. The save button needs two presses; the second
 * writes date, link, display flag and point value to the node, and stores the date and point value
 * under eskicekilisler keyed by the date. Three other buttons open CklKtlLst, EskiCklsl and
 * CklSncBlrle, each receiving the date currently typed in the form.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MHavuzBilgi;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class CklsKntrl extends AppCompatActivity {

    @BindView(R.id.edtcklstrh)
    EditText edtcklstrh;
    @BindView(R.id.edtcklsnc)
    EditText edtcklsnc;
    @BindView(R.id.edtcklpn)
    EditText edtcklpn;
    @BindView(R.id.swtckla)
    Switch swtckla;
    @BindView(R.id.txtckls)
    TextView txtckls;


    DatabaseReference db;
    ValueEventListener dinleyici;
    Intent intent;
    /**
     * 0 means the save is not armed and 1 means the next press saves.
     */
    int clickCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ckls_kntrl);
        ButterKnife.bind(this);

        db = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol));

        yrl();
    }

    @OnClick(R.id.btncklkyt)
    void btnkytclick() {
        if (clickCount == 0) {
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            clickCount++;
        } else {
            // kyt's Integer.parseInt throws NumberFormatException for an empty or non-numeric
            // point field, such as "" or "abc". It throws before updateChildren runs, so nothing
            // is written.
            try {
                kyt();
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Sayı giriniz", Toast.LENGTH_SHORT).show();
            }
            // The counter resets after both success and failure, so every later save again needs
            // two presses.
            clickCount = 0;
        }

    }

    @OnClick(R.id.btncklktln)
    void btncklktlnClick() {
        intent = new Intent(this, CklKtlLst.class);
        // Sends the date as it is typed now, which may differ from the stored value.
        intent.putExtra(getResources().getString(R.string.tarih), edtcklstrh.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.btnckleskler)
    void btncklesklerClick() {
        intent = new Intent(this, EskiCklsl.class);
        intent.putExtra(getResources().getString(R.string.tarih), edtcklstrh.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.btncklkznblrl)
    void btncklkznblrlclick() {
        intent = new Intent(this, CklSncBlrle.class);
        intent.putExtra(getResources().getString(R.string.tarih), edtcklstrh.getText().toString());
        startActivity(intent);
    }

    private void kyt(){
            HashMap<String, Object> map = new HashMap<>();
            map.put(getString(R.string.date), edtcklstrh.getText().toString());
            map.put(getString(R.string.link), edtcklsnc.getText().toString());
            // The switch maps to 1 when on and 0 when off. yrl treats 0 as off and any other value
            // as on.
            if (swtckla.isChecked()){
                map.put(getString(R.string.gosterim), 1);
            }else {
                map.put(getString(R.string.gosterim), 0);
            }
            map.put(getString(R.string.puandegeri), Integer.parseInt(edtcklpn.getText().toString()));
            // updateChildren changes only these four keys and leaves other children of
            // havuzcekilis as they are. The write also makes yrl's listener refill the form.
            db.child(getString(R.string.havuzcekilis)).updateChildren(map);

            trhkyt();
    }

    /**
     * setValue replaces the whole node at eskicekilisler / date, so saving the same date twice
     * keeps only the latest point value. Its parse cannot fail here, because kyt parsed the same
     * text just before.
     */
    private void trhkyt(){
            HashMap<String, Object> map = new HashMap<>();
            map.put(getString(R.string.date), edtcklstrh.getText().toString());
            map.put(getString(R.string.puandegeri), Integer.parseInt(edtcklpn.getText().toString()));
            db.child(getString(R.string.eskicekilisler))
                    .child(edtcklstrh.getText().toString())
                    .setValue(map);
    }


    /**
     * Keeps the form in sync with havuzcekilis while the activity exists. When the node is
     * missing, getValue returns null and the form is left unchanged.
     */
    private void yrl(){
        dinleyici = db.child(getString(R.string.havuzcekilis)).
                addValueEventListener(new ValueEventListener() {
                    MHavuzBilgi h;
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        h = dataSnapshot.getValue(MHavuzBilgi.class);
                         if(h !=null){
                            edtcklstrh.setText(h.getDate());
                            edtcklsnc.setText(h.getLink());
                            edtcklpn.setText(String.valueOf(h.getPuandegeri()));
                            // A display flag of 0 turns the switch off and shows "Kapalı"; any
                            // other value turns it on and shows "Açık".
                            if (h.getGosterim()==0){
                                swtckla.setChecked(false);
                                txtckls.setText("Kapalı");
                            }else{
                                swtckla.setChecked(true);
                                txtckls.setText("Açık");
                            }}
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from yrl so it stops writing to this activity's views after it is
        // destroyed.
        db.child(getString(R.string.havuzcekilis)).removeEventListener(dinleyici);
    }
}
