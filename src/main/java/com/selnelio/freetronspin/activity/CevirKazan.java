/*
 * Runs one screen of a spin-the-wheel points game backed by Firebase Realtime Database, with Unity
 * Ads and StartApp ads placed between steps. onCreate reads the user id, reward settings and the
 * conversion array from the Intent, then opens live listeners on the user's profile and on the
 * referrer's balance; those listeners keep the point and key fields current. A spin costs one key,
 * animates the wheel, maps the stop angle to a prize, and may first route through an ad or a sum
 * quiz. Every credit goes through puanVerVeyaLogTut, which writes the new total, pays the referrer
 * a tenth, and logs larger wins.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.helper.SharedHelper;
import com.selnelio.freetronspin.mdl.User;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class CevirKazan extends BaseActivity {

    @BindView(R.id.imgcarkkendisi)
    ImageView _imgcarkkendisi;
    @BindView(R.id.txttoplamcevirme)
    TextView _txtcevirmetoplam;
    @BindView(R.id.txtcevirkazan20sonraodul)
    TextView _txtcevirkazan20sonraodul;
    @BindView(R.id.carksonuc)
    TextView _carksonuc;
    @BindView(R.id.btncevirkazanodulal)
    Button _btncevirkazanodulal;
    @BindView(R.id.progresscevirkazan)
    ProgressBar progresscevirkazan;
    @BindView(R.id.txtkazandiginizpuan)
    TextView _txtkazandiginizpuan;
    @BindView(R.id.txtcevirkazanpara)
    TextView _txtcevirkazanpara;
    @BindView(R.id.lytwait)
    LinearLayout _lytwait;
    @BindView(R.id.btnsesackapat)
    Button _btnsesackapat;
    @BindView(R.id.lytcevir)
    LinearLayout _lytcevir;
    @BindView(R.id.freekey)
    LinearLayout _freekey;
    @BindView(R.id.txtcevirkalanhak)
    TextView txtcvrklnhk;
    @BindView(R.id.txtsahipolancoin)
    TextView _txtsahipolancoin;
    /**
     * degree holds the last spin's absolute end angle and oldDegree its value modulo 360, so each
     * new spin starts where the wheel stopped; usrklnhak mirrors the remaining key count from the
     * profile listener.
     */
    int degree = 0, onckklnhk = 0, oldDegree = 0, usrklnhak;
    Random ruletRnd;
    MediaPlayer ruletSesMedia, ruletSonuc, puanAlmaSes;
    boolean gelendilturkecemi;
    SharedHelper sharedHelper;
    String gelenid, glnzm;
    private String referansinidsi;
    int gelenyirmicevirmesonrasiodul, glngnlkhk, uyepuanarttirmakistedimi;
    private int referansininpuani, referansinakazandirdigitoplampuan;
    /**
     * Set to (points + 0.3239) * 10 on each profile update; puanVerVeyaLogTut divides it by 10
     * again to get the stored balance it compares against.
     */
    private double userBirOncekiPuan;
    /**
     * Last referrer bonus, computed in referansinaPuanVer and read right after by
     * referansinakazandirdigiToplamPuan, so those two calls must stay in that order.
     */
    private int yuzdeonu;
    DatabaseReference profilRef, referansRef;
    ValueEventListener profilDinle, referansDinle;
    Dialog robotTestDialog;
    int carksonuc;
    /**
     * Conversion factors from the Intent; puanParaCevir reads indexes 0 to 3, so the array needs
     * at least four entries.
     */
    float[] gelenParaDizi;
    private static final float FACTOR = 4.86f;
    private InterstitialAd mInterstitialAd;
    AdView mAdView;
    int cark20cevirmegeldimi;
    /**
     * Spins since the last 20-spin reward, persisted through SharedHelper; ceviriArttir resets it
     * to 0 on reaching 20, so it stays in 0..19 between spins.
     */
    private int cevirmesayisi = 0;
    int onckpnisle = 999999990;
    /**
     * Static, so the latest profile balance is shared by every instance of this activity.
     */
    static int userPuan;
    private int cikis = 0;
    Button _btnrobotcev;
    TextView _txtrobotsoru;
    EditText _edtrobotcev;
    private Dialog dialog;
    /**
     * Sound switch: 1 plays spin, result and cash sounds, 0 mutes them; btnsesackapatClick flips
     * it.
     */
    int seskontrol = 1;
    private RewardedVideoAd mRewardedVideoAd;
    //Start app --
    private StartAppAd startAppAd = new StartAppAd(this);
    public static final String START_APP_ID = "YOUR_STARTAPP_APP_ID";//startapp id

    //End start app --

    //Unity Game Id
    private String unityGameID = "YOUR_UNITY_GAME_ID";

    private Boolean testMode = false;
    private String interstitialAdreklam = "Gecis";
    private String RewardAds = "rewardedVideo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cevir_kazan);
        ButterKnife.bind(this);
        // Unity Ads is initialised before any of the show calls below, which all check isReady
        // first and do nothing if no ad is loaded.
        UnityAds.initialize(this, unityGameID, testMode);


        sharedHelper = new SharedHelper(this);

        // The spin count is restored from local storage so the progress bar keeps its place across
        // visits.
        cevirmesayisi = sharedHelper.getUserCevirmeSayisi();
        progresscevirkazan.setProgress(cevirmesayisi);
        _txtcevirmetoplam.setText("" + cevirmesayisi);
        gelenid = getIntent().getStringExtra(getResources().getString(R.string.userid));
        gelendilturkecemi = getIntent().getBooleanExtra(getResources().getString(R.string.dil), true);
        gelenParaDizi = getIntent().getFloatArrayExtra(getResources().getString(R.string.paracevirdizi));
        // Defaults apply when the extra is absent: 50 points for the 20-spin reward, 900 for the
        // daily value and true for the language flag.
        gelenyirmicevirmesonrasiodul = getIntent().getIntExtra(getResources().getString(R.string.yirmicevirmesonrasiodul), 50);
        glngnlkhk = getIntent().getIntExtra(getResources().getString(R.string.gunlukhak), 900);
        glnzm = getIntent().getStringExtra(getResources().getString(R.string.zaman));
        referansinidsi = getIntent().getStringExtra(getResources().getString(R.string.referansinidsi));

        _txtcevirkazan20sonraodul.setText(String.valueOf(gelenyirmicevirmesonrasiodul));
        // profilcek opens the loading dialog before referansPuanCek runs, and its listener
        // dismisses that dialog on the first snapshot or on cancellation.
        profilcek();
        referansPuanCek();

        MobileAds.initialize(this, getResources().getString(R.string.admobappid));
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.carkcevirgecisreklamid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    public void DisplayRewardedVideoAd() {
        if (UnityAds.isReady(RewardAds)) {
            UnityAds.show(this, RewardAds);
        }
    }

    public void DisplayInterstitialAd() {
        if (UnityAds.isReady(this.interstitialAdreklam)) {
            UnityAds.show(this, this.interstitialAdreklam);

        }
    }

    void freekeyClick() {
        keyarttir();
    }


    void lytcevirClick() {
        // With the counter held in 0..19, this matches only on counts 5 and 18, so an interstitial
        // comes before those spins when one is ready.
        if (cevirmesayisi % 13 == 5) {


            if (UnityAds.isReady(interstitialAdreklam)) {
                UnityAds.show(this, interstitialAdreklam);
                // The listener is set just after show and calls cevirKontrol on any finish state,
                // so the spin goes ahead even if the ad is skipped.
                UnityAds.setListener(new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String zoneId) {

                    }

                    @Override
                    public void onUnityAdsStart(String zoneId) {

                    }

                    @Override
                    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                        cevirKontrol();
                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                    }
                });

            } else {
                // No ad ready: spin at once, so the user is never blocked by ad availability.
                cevirKontrol();
            }
        } else {
            cevirKontrol();
        }
    }

    void _btncevirkazanodulalClick() {
        dialog20CevirmeOdul();
    }

    void btnsesackapatClick() {

        // Toggles between 1 and 0 and swaps the button icon to match the new state.
        if (seskontrol == 1) {
            seskontrol = 0;
            _btnsesackapat.setBackgroundResource(R.drawable.ic_volume_mute_black_24dp);
        } else {
            seskontrol = 1;
            _btnsesackapat.setBackgroundResource(R.drawable.ic_volume_up_black_24dp);
        }

    }


    private void dialog20CevirmeOdul() {
        // Marks that the 20-spin reward dialog was shown; uye20OdulSonraPuanArttir sets it back to
        // 0 once the reward is paid.
        cark20cevirmegeldimi = 1;
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        mbuild.setTitle("Watch Ads, Earn Awards");
        mbuild.setMessage(getResources().getString(R.string.reklamizlepuankazan));

        mbuild.setCancelable(true);
        mbuild.setNegativeButton(getResources().getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });

        mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                if (UnityAds.isReady(RewardAds)) {
                    UnityAds.show(CevirKazan.this, RewardAds);
                    UnityAds.setListener(new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String zoneId) {

                        }

                        @Override
                        public void onUnityAdsStart(String zoneId) {

                        }

                        @Override
                        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                            // The bonus is paid only for COMPLETED views; skipped or errored ads
                            // leave the button visible for another try.
                            if (result == UnityAds.FinishState.COMPLETED) {
                                uye20OdulSonraPuanArttir();
                            }
                        }

                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                        }
                    });

                }
            }
        });
        mbuild.show();
    }

    private void profilcek() {
        girisDialog("");
        profilRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid);
        // A persistent listener: every change to the user node refreshes the balance, keys and
        // money text, not only the first read.
        profilDinle = profilRef.addValueEventListener(new ValueEventListener() {
            User u;

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                u = snapshot.getValue(User.class);
                if (u != null) {
                    userPuan = u.getPuan();
                    referansinakazandirdigitoplampuan = u.getRefverdigitoplampuan();
                    _txtsahipolancoin.setText(String.valueOf(userPuan));
                    // Example: balance 1200 gives (1200 + 0.3239) * 10 = 12003.239, which
                    // puanVerVeyaLogTut turns back into 1200.3239.
                    userBirOncekiPuan = (userPuan + 0.3239) * 10;
                    usrklnhak = u.getKalanhak();
                    txtcvrklnhk.setText("Key : " + usrklnhak);//user key değerinin texte atamsı

                    // The money value is computed only above 400 points; at 400 or below a fixed
                    // 0.001 is shown.
                    if (userPuan > 400) {
                        _txtcevirkazanpara.setText(puanParaCevir(_txtkazandiginizpuan.getText().toString(), gelendilturkecemi));
                    } else {
                        _txtcevirkazanpara.setText("0.001");
                    }
                }
                // Runs on every snapshot, including a null user, so the loading dialog opened by
                // girisDialog always closes once data arrives.
                dialog.dismiss();

            }

            @Override
            public void onCancelled(DatabaseError error) {
                dialog.dismiss();
            }

        });

    }

    private void cevirKontrol() {
        // The wait layout replaces the spin button before cevir runs; onAnimationEnd swaps them
        // back, so a failed check in cevir leaves the spin button hidden.
        _lytwait.setVisibility(View.VISIBLE);
        _lytcevir.setVisibility(View.INVISIBLE);
        cevir();
    }

    private void keykontrolgorunur() {
        _freekey.setVisibility(View.VISIBLE);
    }


    private void cevir() {
        // Needs a network first, then at least one key; the key is deducted in Firebase before the
        // animation starts.
        if (wifiControl()) {
            if (usrklnhak > 0) {
                hkEkslt();
                cevirmeyeBasla();
            } else {
                Snackbar.make(_lytcevir, getResources().getString(R.string.hakkinizbitti), Snackbar.LENGTH_SHORT).setAction(getResources().getString(R.string.guncelle), null).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.internetbaglantihatasi), Toast.LENGTH_SHORT).show();
        }
    }

    private void keyarttir() {
        if (wifiControl()) {

            // Free keys are offered only when the balance is exactly zero; any remaining key shows
            // the snackbar instead.
            if (usrklnhak == 0) {
                keykontrolgorunur();
                AlertDialog.Builder mbuild = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                mbuild.setTitle("Watch Ad and Free Key Win");
                mbuild.setMessage(getResources().getString(R.string.reklamizlekeykazan));

                mbuild.setCancelable(true);
                mbuild.setNegativeButton(getResources().getString(R.string.iptal), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });

                mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        if (UnityAds.isReady(RewardAds)) {
                            UnityAds.show(CevirKazan.this, RewardAds);
                            UnityAds.setListener(new IUnityAdsListener() {
                                @Override
                                public void onUnityAdsReady(String zoneId) {

                                }

                                @Override
                                public void onUnityAdsStart(String zoneId) {

                                }

                                @Override
                                public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                                    // Only a completed rewarded view grants the key; other finish
                                    // states return before the toast and the write.
                                    if (result != UnityAds.FinishState.COMPLETED) {
                                        return;
                                    }
                                    Toast toast = Toast.makeText(getApplication(),"+1 KEY added in your key.",Toast.LENGTH_LONG);
                                    View view = toast.getView();
                                    if (view != null) { // text toasts have no view from targetSdk 30 on
                                    view.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.black));
                                    TextView txt = view.findViewById(android.R.id.message);
                                    txt.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
                                    txt.setTextSize(20);
                                    }
                                    toast.show();
                                    // Writes usrklnhak + 1; the field itself updates when the
                                    // profile listener receives the change.
                                    freekeyarttirma();
                                    onStop();
                                }

                                @Override
                                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                                }
                            });
                        } else {
                            Snackbar.make(_lytcevir, getResources().getString(R.string.reklamyok), Snackbar.LENGTH_SHORT).show();
                        }

                    }
                });
                mbuild.show();
            } else {
                Snackbar.make(_lytcevir, getResources().getString(R.string.anahtarvar), Snackbar.LENGTH_SHORT).setAction(getResources().getString(R.string.guncelle), null).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.internetbaglantihatasi), Toast.LENGTH_SHORT).show();
        }
    }

    private void cevirmeyeBasla() {
        // Both players are created together below, so when the spin player exists the result
        // player does too; releasing them first frees the previous spin's players before new ones
        // replace them.
        if (ruletSesMedia != null) {
            ruletSesMedia.release();
            ruletSonuc.release();
        }
        ruletSesMedia = MediaPlayer.create(this, R.raw.ruletses);
        ruletSonuc = MediaPlayer.create(this, R.raw.ruletsonuc);

        ruletRnd = new Random();
        // Reducing the previous end angle modulo 360 keeps the start near the current visual
        // position, so the animation does not unwind the earlier turns.
        oldDegree = degree % 360;
        // The end angle falls in 720..4319, giving at least two full turns; example 1000 means 2
        // turns plus 280 degrees.
        degree = ruletRnd.nextInt(3600) + 720;
        RotateAnimation rotate = new RotateAnimation(oldDegree, degree,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f);
        // 3.3 seconds with deceleration; fillAfter keeps the wheel drawn at its final angle after
        // the animation ends.
        rotate.setDuration(3300);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (seskontrol == 1) {
                    ruletSesMedia.start();
                }

                // The counter rises when the animation starts, so the quiz at every eighth spin
                // appears while the wheel is turning.
                ceviriArttir();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // degree % 360 is 0..359, so the argument is 1..360; example degree 1000 gives 360
                // - 280 = 80, which maps to 35.
                carksonuc = currentNumber(360 - (degree % 360));
                _carksonuc.setText(String.valueOf(carksonuc));
                if (seskontrol == 1) {
                    ruletSesMedia.reset();
                    ruletSonuc.start();
                }

                _lytcevir.setVisibility(View.VISIBLE);
                _lytwait.setVisibility(View.INVISIBLE);

                // A 50 result offers an interstitial that adds 450, making 500 in all; other
                // results are credited straight away with no bonus.
                if (carksonuc == 50) {
                    AlertDialog.Builder mbuild = new AlertDialog.Builder(CevirKazan.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                    mbuild.setTitle("Watch Ad 500 Point Win Award");
                    mbuild.setMessage(getResources().getString(R.string.reklamizlepuankazan));

                    mbuild.setCancelable(true);
                    mbuild.setNegativeButton(getResources().getString(R.string.iptal), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                        }
                    });

                    mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            if (UnityAds.isReady(interstitialAdreklam)) {
                                UnityAds.show(CevirKazan.this, interstitialAdreklam);
                                UnityAds.setListener(new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String zoneId) {

                                    }

                                    @Override
                                    public void onUnityAdsStart(String zoneId) {

                                    }

                                    @Override
                                    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                                        // The 450 bonus and the 50 are credited together only
                                        // inside this COMPLETED branch.
                                        if (result == UnityAds.FinishState.COMPLETED) {
                                            uyePuanArttir(450);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                                    }
                                });
                            }

                        }
                    });
                    mbuild.show();
                } else {
                    uyePuanArttir(0);

                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        _imgcarkkendisi.startAnimation(rotate);
    }

    /**
     * Maps a pointer angle to a prize in 30-degree sectors, such as 16..45 for 250 or 316..345 for
     * 1000; angles up to 15 and 346..360 both give 50.
     */
    private int currentNumber(int degrees) {
        int i;
        if (degrees > (15) && degrees <= (45)) {
            i = 250;
        } else if (degrees > (45) && degrees <= (75)) {
            i = 100;
        } else if (degrees > (75) && degrees <= (105)) {
            i = 35;
        } else if (degrees > (105) && degrees <= (135)) {
            i = 400;
        } else if (degrees > (135) && degrees <= (165)) {
            i = 150;
        } else if (degrees > (165) && degrees <= (195)) {
            i = 600;
            // The 600 and 1000 sectors also show a StartApp ad at the moment the prize is read.
            StartAppAd.showAd(this);//start app ads
        } else if (degrees > (195) && degrees <= (225)) {
            i = 50;
        } else if (degrees > (225) && degrees <= (255)) {
            i = 75;
        } else if (degrees > (255) && degrees <= (285)) {
            i = 250;
        } else if (degrees > (285) && degrees <= (315)) {
            i = 10;
        } else if (degrees > (315) && degrees <= (345)) {
            i = 1000;
            StartAppAd.showAd(this);//start app ads
        } else if (degrees > (345) && degrees <= (360)) {
            i = 50;
        } else if (degrees > (360)) {
            i = 0;
        } else {
            i = 50;
        }
        return i;
    }

    /**
     * True for any active network that is connected or connecting, whether Wi-Fi or mobile; false
     * when no network is active.
     */
    protected boolean wifiControl() {

        boolean wifiKontrol = false;
        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            wifiKontrol = true;
        }
        return wifiKontrol;
    }

    private void ceviriArttir() {
        // Pre-increment stores the new count, so a restart resumes from the updated value.
        sharedHelper.setUserCevirmeSayisi(++cevirmesayisi);
        _txtcevirmetoplam.setText(String.valueOf(cevirmesayisi));

        progresscevirkazan.setProgress(cevirmesayisi);
        // On reaching 20 the counter returns to 0 in memory and in storage and the reward button
        // appears; otherwise counts 8 and 16 open the sum quiz.
        if (cevirmesayisi >= 20) {

            progresscevirkazan.setVisibility(View.INVISIBLE);
            _btncevirkazanodulal.setVisibility(View.VISIBLE);
            cevirmesayisi = 0;
            progresscevirkazan.setProgress(0);
            sharedHelper.setUserCevirmeSayisi(cevirmesayisi);

        } else if (cevirmesayisi % 8 == 0) {

            robotDialog();
        }
    }

    private void uyePuanArttir(int reklamodulu) {
        // The credit is the wheel result plus any ad bonus; example 50 + 450 = 500.
        int kazanilanPuan = carksonuc + reklamodulu;

        puanVerVeyaLogTut(userPuan, kazanilanPuan, "ck_uyePuanArttir()");

        uyepuanarttirmakistedimi = 0;

        Toast.makeText(CevirKazan.this, kazanilanPuan + " " + getResources().getString(R.string.carkpuaneklendi), Toast.LENGTH_SHORT).show();
    }

    private void uye20OdulSonraPuanArttir() {
        if (puanAlmaSes != null) {
            puanAlmaSes.release();
        }
        // A fresh cash-sound player is created on each payout after the previous one is released.
        puanAlmaSes = MediaPlayer.create(this, R.raw.cashsound);
        _btncevirkazanodulal.setVisibility(View.INVISIBLE);
        progresscevirkazan.setProgress(0);
        progresscevirkazan.setVisibility(View.VISIBLE);
        cevirmesayisi = 0;
        cark20cevirmegeldimi = 0;
        puanAlmaSes.start();
        progresscevirkazan.setProgress(cevirmesayisi);
        // The configured 20-spin reward, 50 by default, goes through the same crediting path as a
        // spin win.
        puanVerVeyaLogTut(userPuan, gelenyirmicevirmesonrasiodul, "ck-20cevirmesonra");
        Toast.makeText(this, gelenyirmicevirmesonrasiodul + " " + getResources().getString(R.string.carkpuaneklendi), Toast.LENGTH_SHORT).show();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getResources().getString(R.string.carkcevirodulluid), new AdRequest.Builder().build());


    }

    /**
     * Either button credits the last spin: cancel adds only the result, and confirm adds
     * reklamodulu as well when the interstitial is loaded.
     */
    private void dialogCoinArttir(int reklamodulu) {
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        mbuild.setTitle("+" + reklamodulu + " Earn Extra Points");
        mbuild.setMessage(getResources().getString(R.string.reklamizlepuankazan));

        mbuild.setCancelable(true);
        mbuild.setNegativeButton(getResources().getString(R.string.iptal), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                uyePuanArttir(0);
                dialogInterface.dismiss();

            }
        });

        mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                if (interstitialAdFacebook.isAdLoaded()) {
                    interstitialAdFacebook.show();
                    interstitialAdFacebook.loadAd();
                    uyePuanArttir(reklamodulu);
                } else {

                    Toast.makeText(CevirKazan.this, getResources().getString(R.string.sonratekrardene), Toast.LENGTH_SHORT).show();
                    uyePuanArttir(0);
                    }
                }
            });
            mbuild.show();
        }

        private void girisDialog (String msg){
            // Not cancellable, so the screen stays blocked until the profile listener dismisses
            // it; kept in the dialog field for that reason.
            dialog = new SpotsDialog.Builder().setContext(this).setMessage(msg).setCancelable(false).setTheme(R.style.Custom).build();
            dialog.show();
        }

        private String puanParaCevir (String puanon, boolean dil){
        /*return su = gelenparadeger == kullanıcinin puanı * patron tanımlı para birimi/ patron tanımlı puan*/
            String puanla;
            // The first pair of factors is used unless the flag is false and the label text
            // differs from the given string; then indexes 3 and 2 apply.
            if (!puanon.equals("Points you earned") && !dil) {
                // Example: 1000 points with factors 2.0 over 1000.0 gives 2.0.
                puanla = String.valueOf((userPuan * gelenParaDizi[3]) / (gelenParaDizi[2]));
            } else {
                puanla = String.valueOf((userPuan * gelenParaDizi[1]) / (gelenParaDizi[0]));
            }
            // Cut to six characters, so "0.123456789" becomes "0.1234"; this shortens the text and
            // does not round.
            if (puanla.length() > 6) {
                puanla = puanla.substring(0, 6);
            }
            return puanla;
        }

        @Override
        public boolean onKeyDown ( int keycode, KeyEvent e){
            switch (keycode) {
                // Back opens the leave-confirmation dialog and consumes the key; other keys go to
                // the default handler.
                case KeyEvent.KEYCODE_BACK:
                    oyundanCikisDialog();
                    return true;
            }

            return super.onKeyDown(keycode, e);
        }

        private void referansPuanCek () {
            if (referansinidsi.length() > 5) {//davetlikodsu 5 den uzun ise calısıyor
                referansRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(referansinidsi).child(getResources().getString(R.string.kasa));
                referansDinle = referansRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.getValue() == null) {
                            return;
                        }
                        // The value is turned into text and parsed, so 120 from the database
                        // becomes the int 120; a non-numeric value would throw.
                        referansininpuani = Integer.parseInt(String.valueOf(snapshot.getValue()));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
            }
        }

        @Override
        protected void onDestroy () {
            super.onDestroy();
            // profilRef is always set in onCreate, while referansRef exists only when a referrer
            // id was passed, hence the null check.
            profilRef.removeEventListener(profilDinle);
            if (referansRef != null) {
                referansRef.removeEventListener(referansDinle);
            }
        }

        private void oyundanCikisDialog () {
            AlertDialog.Builder mbuild = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

            mbuild.setMessage(getResources().getString(R.string.baslangicagit));

            mbuild.setCancelable(true);
            mbuild.setNegativeButton(getResources().getString(R.string.hayir), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            });

            mbuild.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            });
            mbuild.show();
        }

        private void robotDialog () {
            // ruletRnd is created in cevirmeyeBasla before the animation calls ceviriArttir, so it
            // is set by the time the quiz runs; each operand is 0..9 and the answer 0..18.
            int sayi1 = ruletRnd.nextInt(10);
            int sayi2 = ruletRnd.nextInt(10);
            int cevap = sayi1 + sayi2;
            robotTestDialog = new Dialog(this);
            robotTestDialog.setContentView(R.layout.robottesti);

            _txtrobotsoru = robotTestDialog.findViewById(R.id.txtrobotsoru);
            _edtrobotcev = robotTestDialog.findViewById(R.id.edtrobotcev);
            _btnrobotcev = robotTestDialog.findViewById(R.id.btnrobotcev);

            _txtrobotsoru.setText(sayi1 + " + " + sayi2);


            _btnrobotcev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At most nine digits, so parseInt cannot overflow; an empty field counts as
                    // 0, and a wrong answer closes the screen.
                    if (_edtrobotcev.getText().toString().matches("[0-9]{0,9}")) {
                        int ToplamSayi = 0;
                        if (!_edtrobotcev.getText().toString().equals("")) {
                            ToplamSayi = Integer.parseInt(_edtrobotcev.getText().toString());
                        }

                        if (cevap == ToplamSayi) {
                            robotTestDialog.dismiss();

                        } else {
                            _lytcevir.setVisibility(View.INVISIBLE);
                            _lytwait.setVisibility(View.INVISIBLE);

                            Toast.makeText(getApplicationContext(), "The result is wrong. You can direct it to the home screen.", Toast.LENGTH_SHORT).show();
                            finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }

                    } else {
                        Toast.makeText(getApplicationContext(), "Enter a number.", Toast.LENGTH_SHORT).show();

                    }


                }
            });
            // Not cancellable, so the quiz must be answered before the game continues.
            robotTestDialog.setCancelable(false);
            Objects.requireNonNull(robotTestDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            robotTestDialog.show();
        }

        private void puanVerVeyaLogTut (int puan, int kazanilanpuan, String kaynak){
            int yeniPuan = puan + kazanilanpuan;
            // With puan equal to the stored balance, this is about the gain minus 0.3239; example
            // a gain of 500 gives 499.6761.
            double kontrolYapilacakPuan = yeniPuan - (userBirOncekiPuan / 10);

            if (kontrolYapilacakPuan > (2000) || (kontrolYapilacakPuan < (-2))) {//puan hilesi
                uyePuanArttirLogIcin(yeniPuan);
                referansinaPuanVer(kazanilanpuan);
            } else {
                uyePuanArttirLogIcin(yeniPuan);
                referansinaPuanVer(kazanilanpuan);
            }
            // Only gains above 50 are logged, so a plain 50 result is not recorded.
            if (kazanilanpuan > (50)) {

                kyt(puan, yeniPuan, kaynak);
            }

        }

        private void referansinaPuanVer ( int puan){
            if (referansinidsi.length() > 5) {//referans davet yolladıysa calışıyor
                // The referrer gets a tenth by integer division, so 75 gives 7 and gains under 10
                // give 0; the total is built from the cached referrer balance.
                FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(referansinidsi).child(getResources().getString(R.string.kasa)).setValue(referansininpuani + (yuzdeonu = (puan * 10) / 100));//referansa yüzde on bonus ekleniyor

                referansinakazandirdigiToplamPuan();//kac puan toplam kazandırdıgını alan atıyor

            }

        }

        private void referansinakazandirdigiToplamPuan () {
            // Adds the bonus just computed in yuzdeonu to this user's running total of points
            // given to the referrer.
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.refverdigitoplampuan)).setValue(referansinakazandirdigitoplampuan + yuzdeonu);
        }

        private String sistemTarihi () {
            Date anlikZamanler = Calendar.getInstance().getTime();
            // Day, short month name, year and 24-hour time, formatted with the device's default
            // locale.
            SimpleDateFormat dateFormatlama = new SimpleDateFormat("d MMM yyyy, HH:mm");
            return dateFormatlama.format(anlikZamanler);

        }

        private void uyePuanArttirLogIcin ( int yeniPuan){
            // Overwrites the user's point field with the full new total, not an increment, so it
            // relies on userPuan being current.
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.puan)).setValue(yeniPuan);
        }

    private void bnl(String mesaj) {

        DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid);
        HashMap<String, Object> ban = new HashMap<>();
        ban.put(getResources().getString(R.string.ban),1);
        ban.put(getResources().getString(R.string.notlar),mesaj);
        ban.put(getResources().getString(R.string.puan),0);
        // updateChildren changes only these three fields (ban flag, note, points set to 0) and
        // leaves the rest of the user node unchanged.
        mDatabase.updateChildren(ban);
        finish();
    }

        public void kyt ( int oncekipuan, int sonrakipuan, String yer){
            // push creates a unique child key, so log entries under the same user and day value
            // never overwrite each other.
            final DatabaseReference mKyt = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.gunluklog)).child(gelenid).child(glnzm).push();
            Map<String, String> kytmap = new HashMap<>();
            kytmap.put(getResources().getString(R.string.detaylar), "Kazandığı puan:" + (sonrakipuan - oncekipuan) + "--Önceki puan: " + oncekipuan + "--Tarih: " + sistemTarihi() + "--Kalanhak: " + usrklnhak + "--Aldığı yer: " + yer);
            mKyt.setValue(kytmap);
        }

        private void hkEkslt () {
            // Keeps the key count from before the spin, then writes one less; usrklnhak itself
            // changes only when the profile listener fires.
            onckklnhk = usrklnhak;
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.kalanhak)).setValue(usrklnhak - 1);

        }


        private void freekeyarttirma () {

            // Writes the current key count plus one; with the offer shown only at zero keys, this
            // normally stores 1.
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.kalanhak)).setValue(usrklnhak + 1);


        }


    }
