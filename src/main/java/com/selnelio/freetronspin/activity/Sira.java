/*
 * Shows a leaderboard. On create it shows a loading dialog and an ad, then reads the Firebase user
 * node once, taking only children whose puan is at least 1000. It sorts them by puan from highest
 * to lowest, keeps up to 50, and hands them to an AdapSira in a vertical RecyclerView. The
 * listener field carries data from the query into list and adapter, and both of its callbacks
 * dismiss the dialog shown in onCreate.
 */
package com.selnelio.freetronspin.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adap.AdapSira;
import com.selnelio.freetronspin.mdl.MSira;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Sira extends AppCompatActivity {

    RecyclerView sirarcyview;

    ArrayList<MSira> list;
    AdapSira adapter;
    Dialog dialog;
    Query query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sira);
        // Called first so that dialog is set before the query can answer; being non-cancelable, it
        // stays up until a listener callback dismisses it.
        dialogGoster();
        StartAppAd.showAd(this);
        sirarcyview=findViewById(R.id.sirarcyview);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        sirarcyview.setLayoutManager(manager);
        list=new ArrayList<MSira>();
        FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
        DatabaseReference databaseReference=firebaseDatabase.getReference(getResources().getString(R.string.user));
        // orderByChild with startAt(1000) keeps only children whose puan sorts at or above 1000,
        // and returns them in ascending order, which is why the list is sorted again later.
        query=databaseReference.orderByChild(getResources().getString(R.string.puan)).startAt(1000);
        // listener is a field initialized at construction, so it is non-null here; a single-value
        // read delivers one callback and then detaches.
        query.addListenerForSingleValueEvent(listener);
    }

    /**
     * mSira is a scratch slot reused for each child of the snapshot.
     */
    ValueEventListener listener=new ValueEventListener() {
        MSira mSira;
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Cleared so the list holds only this snapshot's children.
            list.clear();
            for(DataSnapshot sira:dataSnapshot.getChildren()){
                mSira =sira.getValue(MSira.class);
                list.add(mSira);
            }
            // highest score first
            Collections.sort(list, new Comparator<MSira>() {
                @Override
                public int compare(MSira sira1, MSira sira2) {
                    // The arguments are swapped to sort in descending order: with sira1 at 1200
                    // and sira2 at 1500 this returns 1, which places 1500 before 1200.
                    return  Integer.compare(sira2.getPuan(),sira1.getPuan());
                }
            });
            adapter=new AdapSira(Sira.this,snr(list));
            sirarcyview.setAdapter(adapter);
            dialog.dismiss();
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // On a failed read only the dialog is closed; the list stays empty and no adapter is
            // set.
            dialog.dismiss();
        }
    };

    // keeps at most the first 50 entries
    private ArrayList<MSira> snr(ArrayList<MSira> liste){

        if(liste.size()>50){
            // The sublist is copied into a new list, so 73 entries yield a fresh list holding
            // indices 0 to 49, while lists of 50 or fewer are returned as the same object.
            return new ArrayList<>(liste.subList(0,50));
        }else {
            return liste;
        }
    }

    private void dialogGoster() {
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage("Loading...")
                .setCancelable(false)
                .setTheme(R.style.Custom)
                .build();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        // Shows another ad after finishing and starting the exit transition.
        StartAppAd.showAd(this);
    }
}
