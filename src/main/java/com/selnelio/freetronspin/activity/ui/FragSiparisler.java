/*
 * Base fragment for an order tab. It listens to the whole order node and keeps only the orders
 * whose durum equals the subclass's durum(). The listener is attached in onCreateView and removed
 * in onDestroyView, so it runs only while the view exists. Each change rebuilds the list and
 * installs a new AdapSiparis.
 */
package com.selnelio.freetronspin.activity.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adap.AdapSiparis;
import com.selnelio.freetronspin.mdl.MSiparis;

import java.util.ArrayList;

// lists every order in siparisler whose durum is durum(): FragOdenmemisler 0, FragOdenmisler 1
abstract class FragSiparisler extends Fragment {
    RecyclerView rcysiparisler;
    ArrayList<MSiparis> list = new ArrayList<>();
    DatabaseReference reference;
    Context context;

    /**
     * Status code this tab shows; each subclass returns a constant.
     */
    abstract int durum();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_siparisler, container, false);
        context = view.getContext();
        rcysiparisler = view.findViewById(R.id.rcysiparisler);
        rcysiparisler.setLayoutManager(new LinearLayoutManager(context));
        reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.siparisler));
        reference.addValueEventListener(listener);
        return view;
    }

    /**
     * Created with the fragment instance, before any view exists. It calls durum() at callback
     * time, which dispatches to the subclass override.
     */
    ValueEventListener listener = new ValueEventListener() {
        MSiparis mSiparis;

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Clearing first makes each snapshot a full rebuild, so removed or changed orders
            // don't linger.
            list.clear();
            for (DataSnapshot ds : dataSnapshot.getChildren()) {
                mSiparis = ds.getValue(MSiparis.class);
                // Children that fail to parse (null) are skipped.
                if (mSiparis != null && mSiparis.getDurum() == durum()) {
                    list.add(mSiparis);
                }
            }
            // A new adapter is made on every update instead of notifying the old one; it is given
            // this same list object.
            rcysiparisler.setAdapter(new AdapSiparis(context, list));
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with the attach in onCreateView; each new view adds the listener
        // again.
        reference.removeEventListener(listener);
    }
}
