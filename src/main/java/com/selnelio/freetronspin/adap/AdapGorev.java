/*
 * Binds a list of MGorev records to rows showing baslik, aciklama and mail, and opens the record's
 * link when a row is tapped. Each holder keeps the link of the record it last bound, and its click
 * listener reads that field at tap time.
 */
package com.selnelio.freetronspin.adap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MGorev;

import java.util.ArrayList;

public class AdapGorev extends RecyclerView.Adapter<AdapGorev.MyViewHolder> {
    private Context context;
    private ArrayList<MGorev> list;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to it show only after
     * the caller notifies the adapter.
     */
    public AdapGorev(Context context, ArrayList<MGorev> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.single_gorev, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.txtgorevbaslik.setText(list.get(i).getBaslik());
        viewHolder.txtgorevaciklama.setText(list.get(i).getAciklama());
        viewHolder.txtgorevmail.setText(list.get(i).getMail());
        // The link is stored on the holder instead of being captured in a listener, so a recycled
        // row opens the link of whichever record it shows now.
        viewHolder.link = list.get(i).getLink();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtgorevbaslik, txtgorevaciklama, txtgorevmail;
        LinearLayout lytgorevwrap;
        String link;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtgorevbaslik = itemView.findViewById(R.id.txtgorevbaslik);
            txtgorevaciklama = itemView.findViewById(R.id.txtgorevaciklama);
            txtgorevmail = itemView.findViewById(R.id.txtgorevmail);
            lytgorevwrap = itemView.findViewById(R.id.lytgorevwrap);
            // The listener is set once per holder, at creation, and starts the view Intent from
            // the adapter's context.
            lytgorevwrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
        }
    }
}
