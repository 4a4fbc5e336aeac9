/*
 * Shows a list of tasks read once from the Firebase Realtime Database node named by the gorevler
 * string resource, and loads a Facebook Audience Network interstitial ad alongside it. onCreate
 * sets up the RecyclerView, starts the ad load, calls listele, and then derives and logs a device
 * identifier. listele opens a blocking progress dialog through girisDialog and stores it in the
 * dialog field. Its database callback then fills list, attaches an AdapGorev and dismisses that
 * dialog. The interstitial is shown as soon as it loads, and onBackPressed shows it again if it is
 * loaded, with a listener that finishes the activity once the ad is dismissed.
 */
package com.selnelio.freetronspin.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.adap.AdapGorev;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.mdl.MGorev;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import dmax.dialog.SpotsDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;

public class GorevYap extends BaseActivity {
    RecyclerView rcygorev;
    TextView txtgorevyok;

    AdapGorev adapter;
    Context context=this;
    /**
     * Rows read by listele are appended here and never cleared, so each call of listele adds to
     * what is already there; this same list instance is handed to AdapGorev.
     */
    ArrayList<MGorev> list;
    /**
     * Set by girisDialog and dismissed by both listele callbacks; listele calls girisDialog before
     * registering its listener, so the field is assigned before either callback can run.
     */
    Dialog dialog;
    public InterstitialAd interstitialAdFacebook;
    public final String TAG = "authorize";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gorev_yap);
        rcygorev=findViewById(R.id.rcygorev);
        txtgorevyok=findViewById(R.id.txtgorevyok);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);

        rcygorev.setLayoutManager(mLayoutManager);
        list=new ArrayList<MGorev>();



        // Facebook reklam
                // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        // Add Test Devices
        AdSettings.addTestDevice("10c71346-09c9-4dc8-b75f-8933b8665184");
        // The placement ID comes from the facebook_gecisli_id string resource; the listener is
        // attached before loadAd so that onAdLoaded can show the ad the moment it is ready.
        interstitialAdFacebook = new InterstitialAd(this, getString(R.string.facebook_gecisli_id));
        interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAdFacebook.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Load the ad
        interstitialAdFacebook.loadAd();




        listele();



        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        md5(android_id).toUpperCase();




        // Because the expression starts with the string "35", each length % 10 is appended as one
        // digit rather than summed, giving "35" plus twelve digits; for example, a BOARD of length
        // 8 adds "8" and a BRAND of length 14 adds "4".
        String m_szDevIDShort = "35" +

                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +

                Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 +

                Build.HOST.length() % 10 + Build.ID.length() % 10 +

                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +

                Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 +

                Build.TYPE.length() % 10 + Build.USER.length() % 10 ;



        String m_szRadioVersion = Build.getRadioVersion();

        // The two String hash codes are widened from int to long and become the UUID's high and
        // low 64-bit halves; String.valueOf turns a null radio version into "null", so hashCode is
        // never called on null.
        UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), String.valueOf(m_szRadioVersion).hashCode());

        Log.d("Device ID",deviceUuid.toString());

    }
    /**
     * Returns the lowercase hex MD5 of the bytes of s in the platform default charset, always 32
     * characters, or an empty string if MD5 is unavailable.
     */
    public final String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF stops sign extension, so the byte -1 gives "ff" rather than
                // "ffffffff".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                // Pads single-digit values, so the byte 0x0A becomes "0a" and every byte takes
                // exactly two characters.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }
    /**
     * Reads the task node once rather than keeping a live listener, so later changes in the
     * database are not reflected in this screen.
     */
    private void listele() {
        girisDialog(getResources().getString(R.string.bekleyiniz));

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference(getResources().getString(R.string.gorevler));
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                MGorev m=null;
                // Each child snapshot is mapped to an MGorev by Firebase's property mapping, and
                // children that do not exist are skipped.
                for (DataSnapshot s : dataSnapshot.getChildren()) {
                    if(s.exists()) {
                        m = s.getValue(MGorev.class);
                        list.add(m);
                    }
                }
                // The adapter is built only after the loop, so the RecyclerView receives the
                // complete list in one step.
                adapter=new AdapGorev(context,list);
                rcygorev.setAdapter(adapter);
                dialog.dismiss();
                // txtgorevyok is hidden only when at least one row arrived; with an empty node it
                // keeps whatever visibility the layout gives it.
                if(list.size()>0)
                {
                    txtgorevyok.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a cancelled read the dialog still closes, but list stays empty and no adapter
                // is attached.
                dialog.dismiss();
            }
        });
    }


    private void girisDialog(String mesaj) {
        // The dialog is not cancelable, so the user cannot close it; only the two listele
        // callbacks dismiss it.
        dialog = new SpotsDialog.Builder().setContext(this).setMessage(mesaj).setCancelable(false).setTheme(R.style.Custom).build();
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(interstitialAdFacebook.isAdLoaded()){
            interstitialAdFacebook.show();
            // Replaces the listener set in onCreate, so from here on only dismissal has an effect:
            // it finishes the activity and plays the slide transition.
            interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    GorevYap.this.finish();
                    GorevYap.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }
    }
}
