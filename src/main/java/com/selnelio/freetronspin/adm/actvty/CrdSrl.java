/*
 * Lists every question under the node named by R.string.sorular, with a text box that filters the
 * list while the user types and a button that opens the question editor. listele shows a
 * non-cancelable wait dialog and then attaches a live listener. That listener parses each child
 * into MSoru, takes the child key as its numeric value, replaces the adapter and dismisses the
 * dialog. The text watcher uses whichever adapter the latest callback made, and onDestroy removes
 * the listener kept in dinleyici.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpSorList;
import com.selnelio.freetronspin.mdl.MSoru;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class CrdSrl extends AppCompatActivity {

    /**
     * Parsed questions in child order, rebuilt on each snapshot.
     */
    ArrayList<MSoru> list;
    AdpSorList adapter;
    Context context = this;
    /**
     * The wait dialog, made in girisDialog and dismissed by either listener callback.
     */
    Dialog dialog;
    @BindView(R.id.edtsrbl)
    EditText edtsrbl;
    /**
     * Not annotated, so it is looked up by hand in onCreate rather than filled by the binding.
     */
    RecyclerView myRecycler;
    DatabaseReference dbRef;
    ValueEventListener dinleyici;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crd_srl);
        // Fills edtsrbl and hooks btnsrklClick; setContentView must come first.
        ButterKnife.bind(this);
        myRecycler = findViewById(R.id.rcysrlr);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        listele();

        edtsrbl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke hands the whole current text to the filter of the adapter made by
                // the latest snapshot.
                adapter.getFilter().filter(charSequence);
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }




    @OnClick(R.id.btnsrkl)
    void btnsrklClick() {
        Intent intent = new Intent(CrdSrl.this, SorDznl.class);

        startActivity(intent);

    }

    private void listele() {
        // Shown before the listener is attached, so the screen stays blocked until the first
        // snapshot or an error arrives.
        girisDialog(getResources().getString(R.string.bekleyiniz));
        dbRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.sorular));
        dinleyici = dbRef.addValueEventListener(new ValueEventListener() {
            MSoru soru;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // j counts only the questions added so far, so the error toast shows one more than
                // that count: if two children parse and the third fails, it reports 3.
                int j = 0;
                list.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    if (postSnapshot.exists()) {
                        try {
                            soru = postSnapshot.getValue(MSoru.class);
                            String degr = postSnapshot.getKey();
                            // Child keys must be decimal integers. A key of "12" sets deger to 12,
                            // while a non-numeric key throws NumberFormatException, which the
                            // catch turns into a toast before skipping that child.
                            soru.setDeger(Integer.parseInt(degr));
                            list.add(soru);
                            j++;

                        } catch (Exception uyari) {

                            Toast.makeText(getApplicationContext(), "Hatalı Soru No: "+(j + 1), Toast.LENGTH_LONG).show();
                            Log.d("authorize", " "+j + "1");
                        }

                    }
                }
                adapter = new AdpSorList(context, list);
                myRecycler.setAdapter(adapter);
                // Runs on every snapshot; after the first one it acts on a dialog that is already
                // closed.
                dialog.dismiss();
                // Reports how many questions parsed, not how many children the node has.
                Toast.makeText(context,"Soru Sayısı Sayısı: " + list.size(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Dismissing here as well keeps the non-cancelable dialog from staying up when the
                // read is denied or fails.
                dialog.dismiss();
            }
        });
    }

    private void girisDialog(String mesaj) {
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(mesaj)
                .setCancelable(false)
                .setTheme(R.style.Custom)
                .build();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the live listener so it no longer touches this activity's views.
        dbRef.removeEventListener(dinleyici);
    }
}
