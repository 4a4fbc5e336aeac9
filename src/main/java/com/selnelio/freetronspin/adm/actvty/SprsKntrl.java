/*
 * Lists every order under the node named by R.string.siparisler in a vertical RecyclerView.
 * listele attaches a value listener to that node. Each snapshot rebuilds the shared list and hands
 * it to a newly built AdpSprsKntrl set on the RecyclerView. The listener is removed from the same
 * reference in onDestroy.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpSprsKntrl;
import com.selnelio.freetronspin.mdl.MSiparis;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class SprsKntrl extends AppCompatActivity {

RecyclerView myRecycler;
AdpSprsKntrl adapter;
    /**
     * Kept because inside the anonymous listener, this refers to the listener, not the activity.
     */
    Context context= this;
ArrayList<MSiparis> list;
DatabaseReference ref;
ValueEventListener dinleyici;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprs_kntrl);
        myRecycler = findViewById(R.id.rcysprskntrl);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        listele();
    }

    private void listele() {
        ref = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.siparisler));
        dinleyici = ref.addValueEventListener(new ValueEventListener() {
                MSiparis mSiparis;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so each snapshot replaces the list's contents instead of appending
                // to them.
                list.clear();
                for (DataSnapshot ds: dataSnapshot.getChildren()) {
                    mSiparis = ds.getValue(MSiparis.class);
                    if (mSiparis != null){
                        // The node key overwrites the record's userid, so each list item carries
                        // the key of its own order node.
                        mSiparis.setUserid(ds.getKey());
                        list.add(mSiparis);
                    }
                }
                // The adapter is rebuilt on every snapshot, so it always reflects the list as just
                // filled.
                adapter = new AdpSprsKntrl(context,list);
                myRecycler.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ref.removeEventListener(dinleyici);
    }
}
