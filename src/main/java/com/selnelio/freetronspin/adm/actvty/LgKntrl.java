/*
 * Shows the log entries stored for one id on a date the user picks. onCreate reads the id and
 * registration-date extras, shows that date and prepares the list view. The button opens a date
 * picker preset to today. A pick formats the date as year-month-day with zero padding, then reads
 * once the children under gunluklog/id/date and rebuilds the adapter from them.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.adap.AdpLogTrhLst;
import com.selnelio.freetronspin.adm.mdl.MlogDty;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;

public class LgKntrl extends AppCompatActivity {

    /**
     * Captured so the anonymous database listener can build the adapter with the activity context.
     */
    Context context = this;
    RecyclerView myRecycler;
    AdpLogTrhLst adapter;
    /**
     * One list is reused across reads and cleared at the start of each result.
     */
    ArrayList<MlogDty> list;
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    String glnid, glntrh;
    @BindView(R.id.txtkayittarihkntrl)
    TextView txtkayittarihkntrl;
    @BindView(R.id.txtgosterilentrh)
    TextView txtgosterilentrh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lg_kntrl);
        ButterKnife.bind(this);

        glnid = getIntent().getStringExtra(getResources().getString(R.string.id));
        glntrh = getIntent().getStringExtra(getResources().getString(R.string.kayittarih));
        // Found with findViewById rather than bound, which works because setContentView already
        // ran.
        myRecycler = findViewById(R.id.rcylogtarih);
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        txtkayittarihkntrl.setText(glntrh);
        list = new ArrayList<>();
    }

    @OnClick(R.id.btnkntrltrh)
    void btnkntroltrh()
    {
        date();
    }

    private void listele(String tarih)
    {
        // A single-value read fetches once and does not track later changes; picking another date
        // issues a new read.
        FirebaseDatabase.getInstance()
                .getReference(getResources().getString(R.string.gunluklog))
                .child(glnid)
                .child(tarih)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    MlogDty mLogTrh;
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Clearing first keeps entries of an earlier date out of the new list; a
                        // date with no children gives an empty list.
                        list.clear();

                        for (DataSnapshot dataSnapshot1 : dataSnapshot.getChildren())
                        {
                            mLogTrh = dataSnapshot1.getValue(MlogDty.class);
                            list.add(mLogTrh);
                        }
                        // A new adapter is set on each read instead of notifying the old one of
                        // changes.
                        adapter = new AdpLogTrhLst(context, list);
                        myRecycler.setAdapter(adapter);

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    private void date()
    {
        Calendar calendar = Calendar.getInstance();
        int yıl = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it is
        // passed unchanged.
        int ay = calendar.get(Calendar.MONTH);
        int gün = calendar.get(Calendar.DAY_OF_MONTH);

        // The listener must exist before the dialog is built, or the first pick is ignored
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // month + 1 turns the picker's zero-based month back into calendar numbering; for
                // example, month 2 with day 5 gives the suffix -03-05.
                txtgosterilentrh.setText(year + "-" + _0ekle(month + 1) + "-" + _0ekle(day));

                // The text just written is read back as the child key, so the shown date and the
                // queried path always match.
                listele(txtgosterilentrh.getText().toString());
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(
                this,
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                onDateSetListener,
                yıl,ay,gün
        );

        // A transparent window background leaves only the Holo dialog content visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applied after finish so the exit uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", while 12 stays "12".
     */
    private String _0ekle(int sayi)
    {
        String sonuc = "";
        if (sayi < 10)
        {
            sonuc = "0" + sayi;
        }
        else
        {
            sonuc = sayi+"";
        }
        return sonuc;
    }
}
