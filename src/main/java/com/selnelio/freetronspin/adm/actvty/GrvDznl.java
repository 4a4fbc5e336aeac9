/*
 * Edits one record under the database node named by R.string.gorevler, either an existing record
 * found by its title child or a new one. onCreate reads the "glnbslk" extra, and a value longer
 * than one character switches to edit mode: a live query on that title fills the five fields,
 * remembers the matched key and shows the delete button. Save and delete each need two taps, where
 * the first only arms a counter and the second acts and resets it. Edit mode writes through the
 * remembered key, add mode pushes a new child and closes the screen, and onDestroy detaches the
 * query listener.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MGorev;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class GrvDznl extends AppCompatActivity {

    /**
     * Each counter is only ever 0 or 1; at 0 the next tap only shows a hint toast, at 1 the next
     * tap performs the action.
     */
    int saveClickCount, deleteClickCount;
    /**
     * key stays null until the query delivers a matching child, so edit and delete do nothing
     * before the record has loaded.
     */
    String glnbslk, key;
    Query query;
    ValueEventListener dinleyici;
    @BindView(R.id.edtgrvbslk) EditText edtgrvbslk;
    @BindView(R.id.edtgrvacklm) EditText edtgrvacklm;
    @BindView(R.id.edtgrvimg) EditText edtgrvimg;
    @BindView(R.id.edtgrvlnk) EditText edtgrvlnk;
    @BindView(R.id.edtgrvmail) EditText edtgrvmail;
    @BindView(R.id.btngrvsil)
    Button btngrvsil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grv_dznl);
        ButterKnife.bind(this);

        glnbslk = getIntent().getStringExtra("glnbslk");
        // The caller must supply this extra. Its length picks the mode: "" or "-" gives add mode,
        // while any longer title gives edit mode.
        if (glnbslk.length() > 1)
        {
            query = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.gorevler))
                    .orderByChild(getResources().getString(R.string.baslik))
                    .equalTo(glnbslk);
            // The listener is attached here and is only removed in onDestroy, so fields keep
            // refreshing while the screen is open.
            yrlstir();
            btngrvsil.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btngrvkyt)
    void btngrvkytClick()
    {
        if (saveClickCount == 0)
        {
            Toast.makeText(this, "Kayıt etmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            saveClickCount+=1;

        }
        else
        {
            // In edit mode the screen stays open after saving. In add mode it closes right after
            // the write is issued.
            if (glnbslk.length() > 1)
            {
                edtyz();
            }
            else
            {
                edtekle();
                finish();
            }
            saveClickCount = 0;
        }
    }

    @OnClick(R.id.btngrvsil)
    void btngrvsilclick()
    {
        if (deleteClickCount == 0)
        {
            Toast.makeText(this, "Silmek için bir kere daha tıkla", Toast.LENGTH_SHORT).show();
            deleteClickCount+=1;

        }
        else
        {
            if (glnbslk.length() > 1)
            {
                dlt();
            }
            // Reset also happens in add mode, where the delete button stays hidden.
            deleteClickCount = 0;
        }
    }

    private void dlt()
    {
        // Returns quietly when no record has been matched, so nothing is removed and the screen
        // stays open.
        if (key == null) return;
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.gorevler))
                .child(key)
                .removeValue();

        finish();
    }

    private void yrlstir()
    {
        // The returned listener is kept so onDestroy can pass the same instance to
        // removeEventListener.
        dinleyici = query.addValueEventListener(new ValueEventListener() {
            MGorev gorev;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // If several children share the title, each one overwrites the fields in turn, so
                // the last child in snapshot order wins and key points to it.
                for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren())
                {
                    gorev = dataSnapshot1.getValue(MGorev.class);
                    if (gorev != null)
                    {
                        edtgrvbslk.setText(gorev.getBaslik());
                        edtgrvacklm.setText(gorev.getAciklama());
                        edtgrvimg.setText(gorev.getImg());
                        edtgrvlnk.setText(gorev.getLink());
                        edtgrvmail.setText(gorev.getMail());
                        key = dataSnapshot1.getKey();
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    private void edtyz()
    {
        if (key == null) return;
        DatabaseReference reference = FirebaseDatabase.getInstance()
                .getReference(getResources().getString(R.string.gorevler))
                .child(key);
        // updateChildren merges only these five keys, so any other children of the record keep
        // their stored values.
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.baslik), edtgrvbslk.getText().toString());
        map.put(getResources().getString(R.string.aciklama), edtgrvacklm.getText().toString());
        map.put(getResources().getString(R.string.img), edtgrvimg.getText().toString());
        map.put(getResources().getString(R.string.link), edtgrvlnk.getText().toString());
        map.put(getResources().getString(R.string.mail), edtgrvmail.getText().toString());
        reference.updateChildren(map);

        Toast.makeText(this, "Kayıt yapıldı.", Toast.LENGTH_SHORT).show();
    }

    private void edtekle()
    {
        DatabaseReference reference = FirebaseDatabase.getInstance()
                .getReference(getResources().getString(R.string.gorevler))
                .push();
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.baslik), edtgrvbslk.getText().toString());
        map.put(getResources().getString(R.string.aciklama), edtgrvacklm.getText().toString());
        map.put(getResources().getString(R.string.img), edtgrvimg.getText().toString());
        map.put(getResources().getString(R.string.link), edtgrvlnk.getText().toString());
        map.put(getResources().getString(R.string.mail), edtgrvmail.getText().toString());
        reference.updateChildren(map);
        Toast.makeText(this, "Kayıt yapıldı.", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In add mode no query was built, so there is no listener to detach.
        if (query != null) query.removeEventListener(dinleyici);
    }
}
