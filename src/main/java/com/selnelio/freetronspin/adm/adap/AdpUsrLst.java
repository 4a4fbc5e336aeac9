/*
 * Lists MUsrLst users with name, puan and mail, filters them by name as the user types, and opens
 * UsrDty for a tapped user. The source list and the shown flist start as one object. getFilter's
 * Filter always matches against the source and hands a new list to publishResults, which replaces
 * flist and rebinds all rows. Each bind stores the row's google_id in the holder, and the listener
 * created with the holder sends it as the "id" extra.
 */
package com.selnelio.freetronspin.adm.adap;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.actvty.UsrDty;
import com.selnelio.freetronspin.adm.mdl.MUsrLst;

import java.util.ArrayList;

public class AdpUsrLst extends RecyclerView.Adapter<AdpUsrLst.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * Only flist drives getItemCount and binding; list is never replaced.
     */
    private ArrayList<MUsrLst> list,flist;
    private Intent intent;

    public AdpUsrLst(Context context, ArrayList<MUsrLst> list) {
        this.context = context;
        this.list = list;
        this.flist = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.uyeslist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.txtlistad.setText(flist.get(i).getName());
        // puan is turned into text with String.valueOf before display.
        viewHolder.txtlistpuan.setText(String.valueOf(flist.get(i).getPuan()));
        // Kept for the click listener, which identifies the user to UsrDty by google_id rather
        // than by name or mail.
        viewHolder.id=flist.get(i).getGoogle_id();
        viewHolder.txtlistmail.setText(flist.get(i).getMail());
    }

    @Override
    public int getItemCount() {
        return flist.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This runs on a worker thread; an empty string leads to the full list below.
                String charString = charSequence.toString();
                ArrayList<MUsrLst> sonuc;
                if (charString.isEmpty()) {
                    sonuc = list;
                } else {
                    ArrayList<MUsrLst> list1 = new ArrayList<>();
                    for (MUsrLst model : list) {
                        // The case-insensitive match is on name only, so a query that appears only
                        // in a mail finds nothing. For example, query "Ay" keeps name "Kaya" but
                        // drops "Kan".
                        if (model.getName().toLowerCase().contains(charString.toLowerCase())) {
                            list1.add(model);
                        }
                    }
                    sonuc = list1;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = sonuc;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering always stores an ArrayList of MUsrLst.
                flist = (ArrayList<MUsrLst>) filterResults.values;
                // The whole list is refreshed because positions in the new flist need not line up
                // with the old ones.
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtlistad,txtlistpuan,txtlistmail;
        LinearLayout lytlistwrap;
        String id;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtlistad=itemView.findViewById(R.id.txtlistad);
            txtlistmail=itemView.findViewById(R.id.txtlistmail);
            txtlistpuan=itemView.findViewById(R.id.txtlistpuan);
            lytlistwrap=itemView.findViewById(R.id.lytlistwrap);
            // The listener is registered once per holder, so it reads id at tap time from the
            // latest bind.
            lytlistwrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent=new Intent(context , UsrDty.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
