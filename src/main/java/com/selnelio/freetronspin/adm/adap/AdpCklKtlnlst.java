/*
 * Shows a list of MCklsKtlnlr records and lets the caller narrow the rows by mail text through
 * getFilter. Each row shows id, oncekipuan, mail and date. The constructor points both list and
 * flist at the given list. list stays the source that every query is matched against, while flist
 * is what the adapter counts and binds. A Filter from getFilter computes a new row list, and
 * publishResults swaps it into flist and asks RecyclerView to rebind every row.
 */
package com.selnelio.freetronspin.adm.adap;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MCklsKtlnlr;

import java.util.ArrayList;

public class AdpCklKtlnlst extends RecyclerView.Adapter<AdpCklKtlnlst.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * list is the unfiltered source; flist is the subset currently shown and starts as the same
     * list object.
     */
    private ArrayList<MCklsKtlnlr> list,flist;
    private Intent intent;


    public AdpCklKtlnlst(Context context, ArrayList<MCklsKtlnlr> list) {
        this.context = context;
        this.list = list;
        this.flist = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row layout's layout params apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.single_cklktlnlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Rows read from flist, so position i indexes the filtered rows, not the source list.
        viewHolder.txtcklid.setText(flist.get(i).getId());
        // String.valueOf turns the numeric score into text before display.
        viewHolder.txtcklpuan.setText(String.valueOf(flist.get(i).getOncekipuan()));
        viewHolder.txtcklmail.setText(flist.get(i).getMail());
        viewHolder.txtckltrh.setText(flist.get(i).getDate());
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
                ArrayList<MCklsKtlnlr> sonuc;
                // An empty query restores the full source list.
                if (charString.isEmpty()) {
                    sonuc = list;
                } else {
                    ArrayList<MCklsKtlnlr> list1 = new ArrayList<>();
                    for (MCklsKtlnlr model : list) {
                        // Both sides are lower-cased, so this is a case-insensitive substring
                        // test: query "AB" keeps a mail containing "xaby" and drops one containing
                        // only "xay".
                        if (model.getMail().toLowerCase().contains(charString.toLowerCase())) {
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
                // The cast holds because performFiltering above always stores an ArrayList of
                // MCklsKtlnlr.
                flist = (ArrayList<MCklsKtlnlr>) filterResults.values;
                // The whole list is refreshed because filtered positions need not match the
                // earlier ones.
                notifyDataSetChanged();
            }
        };
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtcklid,txtcklpuan,txtcklmail,txtckltrh;
        LinearLayout lytlistwrap;
        Button ckllstsil;
        String id;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtcklid=itemView.findViewById(R.id.txtcklid);
            txtcklmail=itemView.findViewById(R.id.txtcklmail);
            txtcklpuan=itemView.findViewById(R.id.txtcklpuan);
            lytlistwrap=itemView.findViewById(R.id.lytlistwrap);
            txtckltrh=itemView.findViewById(R.id.txtckltrh);
        }
    }
}
