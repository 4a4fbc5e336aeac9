/*
 * Lists users loaded once from the database, sorted by puan from highest to lowest, and lets the
 * search box filter the list. onCreate reads the id extra: a value shorter than three characters
 * loads every child of the user node through listele. A longer value runs reflst, which loads only
 * users whose kimgetirdi equals that id. Both loaders show a blocking progress dialog, fill the
 * shared list, build a new AdpUsrLst, attach it to the RecyclerView, dismiss the dialog and toast
 * the count.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpUsrLst;
import com.selnelio.freetronspin.adm.mdl.MUsrLst;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UsrLst extends AppCompatActivity {


    EditText edtsearch;
    /**
     * Chooses the loading mode and must be non-null, since onCreate calls length on it.
     */
    String glnid;
    RecyclerView myRecycler;
    AdpUsrLst adapter;
    /**
     * Created once in onCreate and only appended to by whichever loader runs.
     */
    ArrayList<MUsrLst> list;
    /**
     * The field initializer captures the activity itself, so the anonymous listeners can use it as
     * a Context.
     */
    Context context = this;
    /**
     * Set by girisDialog and dismissed by the loader's onDataChange; it refers only to the most
     * recent dialog.
     */
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usr_lst);
        ButterKnife.bind(this);
        glnid = getIntent().getStringExtra(getString(R.string.id));
        myRecycler = findViewById(R.id.rcyusrlist);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();

        // For example, an id of "ab" (two characters) shows all users, while "abc" shows only the
        // users whose kimgetirdi is "abc".
        if (glnid.length() < 3) {
            listele();
        } else {
            reflst();
        }

        // Attached right after the query starts and before the data arrives; text typed earlier is
        // skipped by the null check below and is not applied once the list loads.
        edtsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is only created once the data has loaded
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void listele() {

        girisDialog(getResources().getString(R.string.bekleyiniz));

        DatabaseReference ref;
        ref = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user));
        // A single-value listener reads once, so later database changes do not refresh the list.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
                                               MUsrLst kullanici;

                                               @Override
                                               public void onDataChange(DataSnapshot dataSnapshot) {
                                                   for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                                       if (snapshot.exists()) {
                                                           kullanici = snapshot.getValue(MUsrLst.class);
                                                           list.add(kullanici);
                                                       }
                                                   }
                                                   // The reversed arguments give descending order: for
                                                   // users with puan 5 and 10, compare(user5, user10)
                                                   // returns Integer.compare(10, 5) = 1, so the
                                                   // 10-point user comes first.
                                                   Collections.sort(list, new Comparator<MUsrLst>() {
                                                       @Override
                                                       public int compare(MUsrLst userMDL, MUsrLst t1) {
                                                           return Integer.compare(t1.getPuan(), userMDL.getPuan());
                                                       }
                                                   });
                                                   // Assigning adapter here is what lets the text
                                                   // watcher start filtering.
                                                   adapter = new AdpUsrLst(context, list);
                                                   myRecycler.setAdapter(adapter);
                                                   dialog.dismiss();

                                                   if (glnid.length() < 3) {
                                                       Toast.makeText(context, "Kayıtlı Kullanıcı Sayısı: " + list.size(), Toast.LENGTH_SHORT).show();
                                                   } else {
                                                       Toast.makeText(context, "Referans Sayısı: " + list.size(), Toast.LENGTH_SHORT).show();
                                                   }
                                               }

                                               @Override
                                               public void onCancelled(DatabaseError databaseError) {
                                                   dialog.dismiss();
                                               }
                                           }
        );
    }


    /**
     * Builds a spinner dialog with the given message and stores it in dialog so the loader can
     * dismiss it. setCancelable(false) keeps the back button from closing it while loading.
     */
    private void girisDialog(String message) {
        dialog = new SpotsDialog.Builder().setContext(this).setMessage(message).setCancelable(false).setTheme(R.style.Custom).build();
        dialog.show();
    }

    private void reflst() {
        girisDialog(getResources().getString(R.string.bekleyiniz));
        DatabaseReference ref;
        ref = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user));
        // orderByChild together with equalTo selects only the children whose kimgetirdi exactly
        // equals glnid.
        Query query = ref.orderByChild(getString(R.string.kimgetirdi)).equalTo(glnid);

        // Sorts and shows the results the same way as listele; only the set of users read differs.
        query.addListenerForSingleValueEvent(new ValueEventListener() {
                                                 MUsrLst kullanici;

                                                 @Override
                                                 public void onDataChange(DataSnapshot dataSnapshot) {
                                                     for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                                                         if (snapshot.exists()) {
                                                             kullanici = snapshot.getValue(MUsrLst.class);
                                                             list.add(kullanici);
                                                         }
                                                     }
                                                     Collections.sort(list, new Comparator<MUsrLst>() {
                                                         @Override
                                                         public int compare(MUsrLst userMDL, MUsrLst t1) {
                                                             return Integer.compare(t1.getPuan(), userMDL.getPuan());
                                                         }
                                                     });
                                                     adapter = new AdpUsrLst(context, list);
                                                     myRecycler.setAdapter(adapter);
                                                     dialog.dismiss();
                                                     Toast.makeText(context, "Referans Sayısı: " + list.size(), Toast.LENGTH_SHORT).show();


                                                 }

                                                 @Override
                                                 public void onCancelled(DatabaseError databaseError) {
                                                     dialog.dismiss();
                                                 }
                                             }
        );

    }
}
