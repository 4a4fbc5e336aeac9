/*
 * Lists MSiparis records and opens SprsDznle for the row whose button is tapped. Each row shows
 * username, tarih and a price label whose prefix and button color depend on getDurum. Binding
 * copies the row's userid into the holder. The button listener, set once per holder, sends that
 * value as the "id" extra.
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
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adm.actvty.SprsDznle;
import com.selnelio.freetronspin.mdl.MSiparis;

import java.util.ArrayList;

public class AdpSprsKntrl extends RecyclerView.Adapter<AdpSprsKntrl.MyViewHolder> {
    private Context context;
    private ArrayList<MSiparis> list;
    private Intent intent;

    public AdpSprsKntrl(Context context, ArrayList<MSiparis> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.odenmemis_single,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.txtodemeisim.setText(list.get(i).getUsername());
        // The button sends this userid, read from the holder at tap time.
        viewHolder.userid=list.get(i).getUserid();
        viewHolder.txtodemetarih.setText(list.get(i).getTarih());
        // Durum 0 gets the first label prefix and the red color; any other value, negatives
        // included, gets the second prefix and the cekilisodulbg color.
        if(list.get(i).getDurum()==0){
            viewHolder.txtodemefiyat.setText("\u00d6DENMED\u0130 " + list.get(i).getFiyat());
            // Both branches set the color, so a recycled holder never keeps the color of a
            // previous row.
            viewHolder.btnodeme.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.txtodemefiyat.setText("\u00d6DEND\u0130 " + list.get(i).getFiyat());
            viewHolder.btnodeme.setBackgroundColor(context.getResources().getColor(R.color.cekilisodulbg));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txtodemeisim,txtodemefiyat,txtodemetarih;
        Button btnodeme;
        String userid;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtodemeisim=itemView.findViewById(R.id.txtodemeisim);
            txtodemetarih=itemView.findViewById(R.id.txtodemetarih);
            txtodemefiyat=itemView.findViewById(R.id.txtodemefiyat);
            btnodeme=itemView.findViewById(R.id.btnodeme);
            // The button text is set once when the holder is created, since it is the same for
            // every row.
            btnodeme.setText("D\u00fczenle");
            btnodeme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // SprsDznle receives the userid under the "id" key.
                    intent=new Intent(context , SprsDznle.class);
                    intent.putExtra("id",userid);
                    context.startActivity(intent);
                }
            });
        }
    }
}
