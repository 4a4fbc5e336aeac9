/*
 * Admin menu screen: each card click starts its own activity. Only the user-list card passes data,
 * the value "-" under the key from R.string.id. The other cards start their screen with no extras.
 */
package com.selnelio.freetronspin.adm.actvty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnelio.freetronspin.R;

public class HmAdmn extends AppCompatActivity {

    /**
     * Shared by every handler and reassigned on each click; nothing reads it after startActivity.
     */
    Intent intent;
    /**
     * Only this card is bound to a field; the other cards exist only as click targets.
     */
    @BindView(R.id.crduyekontrol)
    CardView _crduyknt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm_admn);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.crduyekontrol)
    void crduykntClick()
    {
        intent = new Intent(this, UsrLst.class);
        // UsrLst receives "-" under the key from R.string.id.
        intent.putExtra(getString(R.string.id), "-");
        startActivity(intent);
    }

    @OnClick(R.id.crdanakntrl)
    void crdanakntr()
    {
        intent = new Intent(this, Crdanakntrl.class);
        startActivity(intent);
    }

    @OnClick(R.id.crdodmsnr)
    void crdodmsnrClick()
    {
        intent = new Intent(this, OdmSnr.class);
        startActivity(intent);
    }

    @OnClick(R.id.tekliveriler)
    void tekliveriler()
    {
        intent = new Intent(this, TklVrlr.class);
        startActivity(intent);
    }

    @OnClick(R.id.crdgorevekle)
    void crdgorevekle()
    {
        intent = new Intent(this, CrdGrvEkl.class);
        startActivity(intent);
    }

    @OnClick(R.id.crdsipariskntr)
    void crdsipariskntrClick()
    {
        intent = new Intent(this, SprsKntrl.class);
        startActivity(intent);

    }

    @OnClick(R.id.crdcekiliskntrol)
    void crdcekiliskntrolclick()
    {
        intent = new Intent(this, CklsKntrl.class);
        startActivity(intent);

    }

    @OnClick(R.id.crdsoruekle)
    void crdsoruekleclick()
    {
        // Assigns and starts in one expression, with the same effect as the other handlers.
        startActivity(intent = new Intent(this, CrdSrl.class));

    }
}
