package com.selnelio.freetronspin.helper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.selnelio.freetronspin.R;

public class BaseActivity extends AppCompatActivity {

    protected InterstitialAd interstitialAdFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAdFacebook = new InterstitialAd(this, getString(R.string.facebook_gecisli_id));
        interstitialAdFacebook.loadAd();
    }
}
