/*
 * Displays MlogDty entries as a read-only list, one text line per entry taken from getDetaylar.
 * There is no click handling and no filtering. The rows change only when the list passed to the
 * constructor changes and the adapter is notified.
 */
package com.selnelio.freetronspin.adm.adap;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.mdl.MlogDty;

import java.util.ArrayList;

public class AdpLogTrhLst extends RecyclerView.Adapter<AdpLogTrhLst.MyViewHolder> {
    private Context context;
    private ArrayList<MlogDty> list;
    private Intent intent;

    public AdpLogTrhLst(Context context, ArrayList<MlogDty> list) {
        this.context = context;
        // The list is held by reference, so edits the caller makes to it show up after the caller
        // notifies this adapter.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.logtarlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Each row shows only the getDetaylar text of its entry.
        myViewHolder.txtlogtarih.setText(list.get(i).getDetaylar());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtlogtarih;
        LinearLayout lytlistwrap;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtlogtarih=itemView.findViewById(R.id.txtlogtarih);
            // The wrapper layout is looked up but given no listener.
            lytlistwrap=itemView.findViewById(R.id.lytlogtarihwrap);
        }
    }
}
