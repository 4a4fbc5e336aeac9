/*
 * Shows the titles of the task records under the database node named by R.string.gorevler, and
 * opens the task editor from a button. onCreate sets up the list view and dbRef, then yrls
 * attaches a live listener that rebuilds the title list and the adapter on every change. onDestroy
 * removes that same listener, so dbRef and dinleyici must both be set by then. The button reaches
 * _btnkayitetclick through the ButterKnife binding made in onCreate.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpGrvLst;
import com.selnelio.freetronspin.mdl.MGorev;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class CrdGrvEkl extends AppCompatActivity {



    RecyclerView myRecycler;
    /**
     * Holds titles only, in the snapshot's child order; it is cleared and refilled on each
     * callback.
     */
    ArrayList<String> list;
    AdpGrvLst adapter;
    Context context=this;

    DatabaseReference dbRef;
    /**
     * Kept so onDestroy can remove exactly the listener that yrls added.
     */
    ValueEventListener dinleyici;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crd_grv_ekl);
        // Wires the save button to _btnkayitetclick, so it must run after setContentView has made
        // the button.
        ButterKnife.bind(this);
        myRecycler=findViewById(R.id.rcygrvlist);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list=new ArrayList<>();
        dbRef= FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.gorevler));

       yrls();
    }

    /**
     * Opens GrvDznl with the fixed string "-" under the key "glnbslk"; no selected list item is
     * passed.
     */
    void _btnkayitetclick(){
        Intent intent=new Intent(CrdGrvEkl.this, GrvDznl.class);
        intent.putExtra("glnbslk","-");
        startActivity(intent);
    }




   private  void yrls(){
       // addValueEventListener fires once with the current data and again after every change until
       // it is removed, so each call rebuilds the list from scratch.
       dinleyici = dbRef.addValueEventListener(new ValueEventListener() {
           MGorev gorev;
           @Override
           public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first keeps titles from piling up; three tasks delivered twice still
                // give three rows.
                list.clear();
               for(DataSnapshot postSnapshot:dataSnapshot.getChildren()){
                  gorev=postSnapshot.getValue(MGorev.class);
                  list.add(gorev.getBaslik());
               }
               // A new adapter is built for each snapshot, rather than the old one being told of
               // the change.
               adapter=new AdpGrvLst(context, list);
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
        // Without removal the listener would keep firing and reach the views of a finished
        // activity.
        dbRef.removeEventListener(dinleyici);
    }
}
