/*
 * Lists MSoru records by their soru text, lets the user narrow them with a search string, and
 * opens SorDznl for the tapped one. list holds every record and flist holds the ones currently
 * shown; both start as the same list. getFilter builds a Filter that matches against list and
 * replaces flist in publishResults, after which the whole list rebinds. Binding stores each row's
 * deger in the holder, so a tap sends it as the "id" extra.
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
import com.selnelio.freetronspin.adm.actvty.SorDznl;
import com.selnelio.freetronspin.mdl.MSoru;

import java.util.ArrayList;

public class AdpSorList extends RecyclerView.Adapter<AdpSorList.MyViewHolder> implements Filterable {
    private Context context;
    /**
     * flist is what getItemCount and binding use; list is kept only as the source for filtering.
     */
    private ArrayList<MSoru> list,flist;
    private Intent intent;

    public AdpSorList(Context context, ArrayList<MSoru> list) {
        this.context = context;
        this.list = list;
        this.flist = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.single_sorulist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.txtsorulst.setText(flist.get(i).getSoru());
        // The int deger is the value handed to SorDznl, while only soru is displayed.
        viewHolder.id =flist.get(i).getDeger();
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
                String charString = charSequence.toString();
                ArrayList<MSoru> sonuc;
                // Clearing the query shows every record again.
                if (charString.isEmpty()) {
                    sonuc = list;
                } else {
                    ArrayList<MSoru> list1 = new ArrayList<>();
                    for (MSoru model : list) {
                        // This is a case-insensitive substring test on soru: query "Ka" keeps
                        // "maka" and drops "mak".
                        if (model.getSoru().toLowerCase().contains(charString.toLowerCase())) {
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
                // This runs on the main thread, so swapping flist here and then notifying keeps
                // the count and the binding consistent.
                flist = (ArrayList<MSoru>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtsorulst;
        LinearLayout lytsorlistwrp;
        int id;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtsorulst=itemView.findViewById(R.id.txtsorulst);
            lytsorlistwrp=itemView.findViewById(R.id.lytsorlistwrp);
            // id is read at tap time, so the value sent follows the latest bind of this holder.
            lytsorlistwrp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent=new Intent(context , SorDznl.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
