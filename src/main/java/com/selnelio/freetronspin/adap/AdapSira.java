/*
 * Shows a ranking list in which each row has a position number, a name and a point total from
 * MSira.
 */
package com.selnelio.freetronspin.adap;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MSira;

import java.util.ArrayList;

public class AdapSira extends RecyclerView.Adapter<AdapSira.MyViewHolder> {
    private Context context;
    private ArrayList<MSira> list;

    public AdapSira(Context context, ArrayList<MSira> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.single_sira, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // The rank is the adapter position plus one, so the first row shows 1. It follows the
        // list's order as given; the adapter does no sorting.
        viewHolder.txtsirayer.setText(String.valueOf(i + 1));
        viewHolder.txtsiraisim.setText(list.get(i).getName());
        // puan is converted to a String so that setText shows it as text instead of treating the
        // int as a resource id.
        viewHolder.txtsirapuan.setText(String.valueOf(list.get(i).getPuan()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtsirayer, txtsiraisim, txtsirapuan;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtsirayer = itemView.findViewById(R.id.txtsirayer);
            txtsiraisim = itemView.findViewById(R.id.txtsiraisim);
            txtsirapuan = itemView.findViewById(R.id.txtsirapuan);
        }
    }
}
