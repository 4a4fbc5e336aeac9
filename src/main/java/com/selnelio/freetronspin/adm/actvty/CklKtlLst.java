/*
 * Reads a date string from the launching Intent, fetches the entries stored under that date once
 * from the Firebase path built from string resources, and shows them in a RecyclerView through
 * AdpCklKtlnlst. A non-cancelable progress dialog covers the single read and is dismissed when it
 * succeeds or is cancelled. On success a toast reports how many entries were loaded. Text typed in
 * the search field is passed to the adapter's filter, and a button opens CklSncBlrle with the same
 * date extra.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpCklKtlnlst;
import com.selnelio.freetronspin.mdl.MCklsKtlnlr;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;

public class CklKtlLst extends AppCompatActivity {

    /**
     * Holds the activity so the anonymous listener callbacks can reach it, since inside them
     * `this` is the listener.
     */
    Context context=this;
    AdpCklKtlnlst adapter;
    RecyclerView myRecycler;
    ArrayList<MCklsKtlnlr> list;
    /**
     * Date key taken from the Intent extra named by R.string.tarih. It is the child key for the
     * query in listele and is forwarded unchanged to CklSncBlrle.
     */
    String glntrh;
    /**
     * Filled by ButterKnife.bind in onCreate. The other views here are looked up with
     * findViewById.
     */
    @BindView(R.id.edtcklsearch)
    EditText edtsearch;
    Button btncklsnclr;
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ckl_ktl_lst);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        glntrh=getIntent().getStringExtra(getResources().getString(R.string.tarih));
        myRecycler=findViewById(R.id.rcycklusrlist);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before listele runs, because the read callback appends to it.
        list=new ArrayList<>();
        btncklsnclr=findViewById(R.id.btncklsnclr);

        listele();

        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the adapter field, which is assigned only when the read started in listele
                // delivers its data.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btncklsnclr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),
                        CklSncBlrle.class);
                // Passes on the same date, so the next screen reads the same node.
                intent.putExtra(getString(R.string.tarih), glntrh);
                startActivity(intent);
            }
        });
    }

    private void listele() {
        // girisDialog stores the dialog in the field that both callbacks below dismiss.
        girisDialog(getResources().getString(R.string.bekleyiniz));
        DatabaseReference firebaseDatabase= FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol));
        String yol=getString(R.string.havuzakatilanlar);
        // The path resolves to havuzkontrol / havuzakatilanlar / glntrh, with each segment taken
        // from a string resource except the date.
        Query q=firebaseDatabase.child(yol).child(glntrh);
        // A single-value listener reads the node once, so later changes do not refresh this list.
        q.addListenerForSingleValueEvent(new ValueEventListener() {
            MCklsKtlnlr katilan;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    if (snapshot.exists()) {
                        katilan = snapshot.getValue(MCklsKtlnlr.class);
                        list.add(katilan);
                    }

                }
                // The adapter is built only after the loop, so it starts with the complete list.
                adapter=new AdpCklKtlnlst(context,list);
                myRecycler.setAdapter(adapter);
                dialog.dismiss();
                // Counts only the children that were added; for example, three existing children
                // give a count of 3.
                Toast.makeText(context, "Katılım Sayısı: "+list.size(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Without this dismiss, the non-cancelable dialog would stay on screen after a
                // failed read.
                dialog.dismiss();
            }


        });

    }
    /**
     * setCancelable(false) stops the user from closing the dialog, so only the callbacks in
     * listele can close it.
     */
    private void girisDialog(String mesaj) {
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(mesaj)
                .setCancelable(false)
                .setTheme(R.style.Custom)
                .build();
        dialog.show();
    }
}
