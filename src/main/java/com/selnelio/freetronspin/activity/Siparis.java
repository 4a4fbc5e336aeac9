/*
 * Shows an orders screen with two tabs, each backed by a fragment in a pager adapter, and leaves
 * with a slide animation when back is pressed.
 */
package com.selnelio.freetronspin.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.activity.pager.SiparislerPagerAdapter;
import com.selnelio.freetronspin.activity.ui.FragOdenmemisler;
import com.selnelio.freetronspin.activity.ui.FragOdenmisler;

public class Siparis extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind through Siparis_ViewBinding, and null until onCreate binds them.
     */
    TabLayout _tablayout;
    ViewPager _siparisviewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siparis);
        // Must follow setContentView, because binding searches the inflated layout and throws if
        // tablayout or siparisviewpager is missing.
        ButterKnife.bind(this);
        SiparislerPagerAdapter siparislerPagerAdapter=new SiparislerPagerAdapter(getSupportFragmentManager());
        // Fragments are added in tab order, so FragOdenmemisler is the first page and
        // FragOdenmisler the second, each paired with a string resource.
        siparislerPagerAdapter.addFragment(new FragOdenmemisler(),getResources().getString(R.string.odemebekleyenler));
        siparislerPagerAdapter.addFragment(new FragOdenmisler(),getResources().getString(R.string.odemesiyapilanlar));
        _siparisviewpager.setAdapter(siparislerPagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages.
        _tablayout.setupWithViewPager(_siparisviewpager);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Runs after finish so the exit uses slide_in_left and slide_out_right instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
