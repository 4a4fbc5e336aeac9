/*
 * Binds MSiparis orders to rows showing user name, date and price, plus a status button whose
 * label and color follow durum. FragSiparisler builds a new instance with its filtered list on
 * every database update.
 */
package com.selnelio.freetronspin.adap;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.mdl.MSiparis;

import java.util.ArrayList;

// the user side's order rows (Siparis tabs); the admin's AdpSprsKntrl shares the row but opens the editor
public class AdapSiparis extends RecyclerView.Adapter<AdapSiparis.MyViewHolder> {
    private Context context;
    private ArrayList<MSiparis> list;

    public AdapSiparis(Context context, ArrayList<MSiparis> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.odenmemis_single, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // All three texts are Strings in MSiparis and are shown unformatted.
        viewHolder.txtodemeisim.setText(list.get(i).getUsername());
        viewHolder.txtodemetarih.setText(list.get(i).getTarih());
        viewHolder.txtodemefiyat.setText(list.get(i).getFiyat());
        // Only durum 0 gets the unpaid label on red. Every other value, not just 1, gets the paid
        // label and the cekilisodulbg color. Both branches set both properties, which a recycled
        // row needs so it doesn't keep its previous label or color.
        if (list.get(i).getDurum() == 0) {
            viewHolder.btnodeme.setText("\u00d6DENMED\u0130");
            viewHolder.btnodeme.setBackgroundColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.btnodeme.setText("\u00d6DEND\u0130");
            viewHolder.btnodeme.setBackgroundColor(context.getResources().getColor(R.color.cekilisodulbg));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder only looks up views; the button gets no click listener here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtodemeisim, txtodemefiyat, txtodemetarih;
        Button btnodeme;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtodemeisim = itemView.findViewById(R.id.txtodemeisim);
            txtodemetarih = itemView.findViewById(R.id.txtodemetarih);
            txtodemefiyat = itemView.findViewById(R.id.txtodemefiyat);
            btnodeme = itemView.findViewById(R.id.btnodeme);
        }
    }
}
