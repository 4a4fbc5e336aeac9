/*
 * Shows a plain list of strings, one per row, and opens GrvDznl for the tapped one. Binding puts
 * each string on screen and also in the holder's task field. The click listener reads that field
 * when tapped and sends it as the "glnbslk" extra.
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
import com.selnelio.freetronspin.adm.actvty.GrvDznl;

import java.util.ArrayList;

public class AdpGrvLst  extends RecyclerView.Adapter<AdpGrvLst.MyViewHolder> {
    private Context context;
    private ArrayList<String> list;
    private Intent intent;

    public AdpGrvLst(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.singlegorevlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.txtlistgorevozet.setText(list.get(i));
        // Stored so the listener attached in the constructor sends the text of whichever row this
        // recycled holder shows now.
        myViewHolder.task=list.get(i);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtlistgorevozet;
        LinearLayout lytlistgorevwrap;
        String task;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtlistgorevozet=itemView.findViewById(R.id.txtlistgorevozet);
            lytlistgorevwrap=itemView.findViewById(R.id.lytlistgorevwrap);
            // The listener is created once per holder, so it must read row data from the task
            // field rather than capture it.
            lytlistgorevwrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a fresh Intent and starts GrvDznl from this adapter's
                    // context.
                    intent=new Intent(context , GrvDznl.class);
                    intent.putExtra("glnbslk",task);
                    context.startActivity(intent);
                }
            });
        }
    }
}
