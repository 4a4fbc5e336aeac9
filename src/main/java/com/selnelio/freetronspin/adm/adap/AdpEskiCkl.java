/*
 * Lists MEskiCkl records, showing each one's puandegeri and date, and opens CklKtlLst for a tapped
 * row. onBindViewHolder stores the row's date in its view holder. The click listener, set up once
 * per holder, reads that field at click time. A recycled holder therefore always sends the date of
 * the row it currently shows, passed as the "tarih" extra.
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
import com.selnelio.freetronspin.adm.actvty.CklKtlLst;
import com.selnelio.freetronspin.mdl.MEskiCkl;

import java.util.ArrayList;

public class AdpEskiCkl extends RecyclerView.Adapter<AdpEskiCkl.MyViewHolder> {
    private Context context;
    private ArrayList<MEskiCkl> list;
    private Intent intent;

    public AdpEskiCkl(Context context, ArrayList<MEskiCkl> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.single_eskicklslr,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.txteskipuan.setText(String.valueOf(list.get(i).getPuandegeri()));
        viewHolder.txteskickltrh.setText(list.get(i).getDate());
        // The date is kept on the holder so the click listener, created once in the constructor,
        // sees the date of the latest bound row.
        viewHolder.date=list.get(i).getDate();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txteskickltrh,txteskipuan;
        LinearLayout lnreskiwrapper;
        String date;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txteskickltrh=itemView.findViewById(R.id.txteskickltrh);
            txteskipuan=itemView.findViewById(R.id.txteskipuan);
            lnreskiwrapper=itemView.findViewById(R.id.lnreskiwrapper);
            // The listener is registered once per holder rather than per bind, so row data reaches
            // it only through the date field.
            lnreskiwrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shared intent field is replaced on each tap, so no extras carry over
                    // from an earlier tap.
                    intent=new Intent(context , CklKtlLst.class);
                    intent.putExtra("tarih",date);
                    context.startActivity(intent);
                }
            });
        }
    }
}
