/*
 * Reads the eskicekilisler child under the havuzkontrol node once and shows each of its children
 * as an MEskiCkl row in a list. onCreate sets up the list view and calls listele, whose one-shot
 * listener converts every child, then builds the adapter and attaches it. Because the read is
 * single-value, no listener is stored or removed. Later changes in the database do not appear
 * until the activity is created again.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpEskiCkl;
import com.selnelio.freetronspin.mdl.MEskiCkl;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class EskiCklsl extends AppCompatActivity {
    /**
     * Rows in the snapshot's child order.
     */
    ArrayList<MEskiCkl> list;
    RecyclerView myRecycler;
    AdpEskiCkl adapter;
    Context context = this;
    Button btnesksnclar;

    String glntrh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eski_cklsl);
        glntrh = getIntent().getStringExtra(getResources().getString(R.string.tarih));
        myRecycler = findViewById(R.id.rcyeskickl);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        listele(glntrh);
    }

    private void listele(String tarih) {


        DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.havuzkontrol)).child(getString(R.string.eskicekilisler));
        // addListenerForSingleValueEvent delivers one snapshot and then detaches itself, so
        // onDestroy has nothing to remove.
        dbRef.addListenerForSingleValueEvent(new ValueEventListener() {
            MEskiCkl eskiCkl;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // With a single read the list is empty here anyway; clearing keeps it equal to the
                // snapshot.
                list.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped into MEskiCkl by matching its field names.
                    eskiCkl = postSnapshot.getValue(MEskiCkl.class);
                    list.add(eskiCkl);
                }
                // The adapter is made only after all rows are collected, so the list appears in
                // one step.
                adapter = new AdpEskiCkl(context, list);
                myRecycler.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }
}
