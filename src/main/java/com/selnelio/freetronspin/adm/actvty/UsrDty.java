/*
 * Shows one user record from the database for editing and writes selected fields back. onCreate
 * reads the id extra, points userRef at that user's child under the user node, and attaches a live
 * listener that fills every view and keeps kyttrh. The save button needs two taps: the first only
 * arms clickCount, and the second calls edtyz, which sends six edited fields with updateChildren.
 * Two other buttons open LgKntrl and UsrLst for the same id.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.User;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class UsrDty extends AppCompatActivity {


    EditText edtban;
    TextView txtgecmistoplamkasa;
    TextView txtgid;
    TextView txtkasa;
    TextView txtkayittarihi;
    TextView txtmail;
    TextView txtadi;
    TextView txtrefverdigitpuan;
    TextView txtsongiris;
    EditText edtkalanhak;
    EditText edtkimgetirdi;
    EditText edtnotlar;
    EditText edtpuan;
    EditText edtusername;
    EditText edtuetkinlik;
    /**
     * glnid is the id extra this screen was opened with. kyttrh holds the last loaded kayittarih
     * value and stays null until the first snapshot arrives.
     */
    String glnid, kyttrh;
    /**
     * Counts taps on the save button: 0 means not yet armed, and 1 means the next tap saves.
     */
    int clickCount = 0;
    DatabaseReference userRef;
    ValueEventListener dinleyici;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usr_dty);
        // Must run after setContentView, because the views are looked up in the inflated layout.
        // It fills the view fields and click handlers that glnyrlstr and edtyz rely on, as
        // UsrDty_ViewBinding shows.
        ButterKnife.bind(this);

        glnid = getIntent().getStringExtra(getResources().getString(R.string.id));
        userRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(glnid);
        glnyrlstr();
    }

    /**
     * Two-tap confirmation: the first tap shows a hint and sets clickCount to 1. The second tap
     * saves and resets it to 0, so a third tap starts over with the hint.
     */
    void btnkytclick() {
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
     * Passes both the id and the registration date; kyttrh is still null if the record has not
     * loaded yet.
     */
    void btnlog() {
        Intent ıntent = new Intent(this, LgKntrl.class);
        ıntent.putExtra(getResources().getString(R.string.id), glnid);
        ıntent.putExtra(getResources().getString(R.string.kayittarih), kyttrh);
        startActivity(ıntent);
    }

    void btnusrrefClick() {
        Intent ıntent = new Intent(this, UsrLst.class);
        ıntent.putExtra(getResources().getString(R.string.id), glnid);
        startActivity(ıntent);
    }

    private void glnyrlstr() {
        // addValueEventListener fires once with the current data and again on every change, so
        // text typed but not yet saved is replaced whenever the record changes.
        dinleyici = userRef.addValueEventListener(new ValueEventListener() {
            User u;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                u = dataSnapshot.getValue(User.class);
                // A missing record gives null and leaves the views as they were.
                if (u != null) {
                    edtban.setText(String.valueOf(u.getBan()));
                    txtgecmistoplamkasa.setText(String.valueOf(u.getGecmistoplamkasa()));
                    txtgid.setText(u.getGoogle_id());
                    txtkasa.setText(String.valueOf(u.getKasa()));
                    txtkayittarihi.setText(u.getKayittarih());
                    txtmail.setText(u.getMail());
                    txtadi.setText(u.getName());
                    txtrefverdigitpuan.setText(String.valueOf(u.getRefverdigitoplampuan()));
                    txtsongiris.setText(u.getSongiris());
                    edtkalanhak.setText(String.valueOf(u.getKalanhak()));
                    edtkimgetirdi.setText(u.getKimgetirdi());
                    edtnotlar.setText(u.getNotlar());
                    edtpuan.setText(String.valueOf(u.getPuan()));
                    edtusername.setText(u.getUser_name());
                    edtuetkinlik.setText(String.valueOf(u.getUseretkinlik()));
                    kyttrh = u.getKayittarih();

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
    /**
     * Builds a partial update: updateChildren changes only these six keys and leaves other
     * children such as kasa or mail as stored. Numeric fields go through Integer.parseInt, so an
     * empty or non-numeric entry throws NumberFormatException before anything is sent; "12" is
     * written as the integer 12.
     */
    private void edtyz() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getResources().getString(R.string.kalanhak), Integer.parseInt(edtkalanhak.getText().toString()));
        hashMap.put(getResources().getString(R.string.kimgetirdi), edtkimgetirdi.getText().toString());
        hashMap.put(getResources().getString(R.string.puan), Integer.parseInt(edtpuan.getText().toString()));
        hashMap.put(getResources().getString(R.string.user_name), edtusername.getText().toString());
        hashMap.put(getResources().getString(R.string.useretkinlik), Integer.parseInt(edtuetkinlik.getText().toString()));
        hashMap.put(getResources().getString(R.string.ban), Integer.parseInt(edtban.getText().toString()));

        userRef.updateChildren(hashMap);
        // The toast appears as soon as the update is queued and does not wait for the server to
        // confirm it.
        Toast.makeText(this, "Kayıt edildi.", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the slide animation to the closing transition started by finish, so it has to
        // come after that call.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userRef.removeEventListener(dinleyici);
    }
}
