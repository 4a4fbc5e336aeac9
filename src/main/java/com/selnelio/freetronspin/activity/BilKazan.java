/*
 * Runs a timed four-choice quiz round backed by Firebase. On start it counts the question records,
 * picks one at random by numeric key, shows it on four answer buttons and starts a 30-second
 * countdown. A button press only records a letter; the countdown's next tick (or its finish)
 * compares that letter with the stored answer. A correct answer adds the question's coin value and
 * loads the next question; a wrong answer or no answer opens the end dialog. Showing the end
 * dialog writes the new score and the referrer's ten-percent share. Live listeners on the profile
 * and referrer nodes keep cached points current until onDestroy removes them.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.mdl.MSoru;
import com.selnelio.freetronspin.mdl.User;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import dmax.dialog.SpotsDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public class BilKazan extends BaseActivity implements RewardedVideoAdListener {

    @BindView(R.id.lytbutons)
    LinearLayout _lytbutons;
    @BindView(R.id.coinkazanc)
    TextView coinkazanc;
    @BindView(R.id.sorualani)
    TextView _sorualani;
    @BindView(R.id.btnsorubila)
    Button _btnsorubila;
    @BindView(R.id.btnsorubilb)
    Button _btnsorubilb;
    @BindView(R.id.btnsorubild)
    Button _btnsorubild;
    @BindView(R.id.btnsorubilc)
    Button _btnsorubilc;
    @BindView(R.id.toplanan)
    TextView _toplanan;
    @BindView(R.id.toplamsoru)
    TextView toplamsoru;
    @BindView(R.id.txtsorubilsahipolancoin)
    TextView _txtsorubilsahipolancoin;
    @BindView(R.id.btnsesackapat)
    Button _btnsesackapat;
    @BindView(R.id.sayac)
    TextView sayac;
    @BindView(R.id.txtsorubilpara)
    TextView _txtsorubilpara;
    @BindView(R.id.lyt_para_gosterim)
    LinearLayout lyt_para_gosterim;
    AdView mAdView;
    Random rnd;
    //veritabanındaki soru adedi
    int dataTableKolayCount = 100;
    CountDownTimer countDownTimer;
    MediaPlayer dogrumusic, yanlismusic, tick, alttick;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Read at indexes 0 to 3 in puanParaCevir as two ratios, [1]/[0] and [3]/[2].
     */
    float[] gelenParaDizi;
    String gelenid, glnzm, referansinidsi;
    int gelinenToplamSoru, glnhk;
    boolean gelendilturkecemi;
    int userPuan,toplananCoinSayi;
    double userBirOncekiPuan;
    //PopUps
    Dialog dialog, dialogYanlisSoru;
    Context context = this;
    Button anaekrandon;
    TextView toplanancoin;
    TextView dogrusoru;
    String firebasegelencevap;
    /**
     * Overwritten with userPuan on every profile update, whichever branch runs.
     */
    int onckpnisle = 999990000;
    /**
     * Holds "a" to "d" after a press, "f" before any press and "-" after dogruOlan; any value
     * other than a letter falls into the default branch of dogruyuBul.
     */
    String secilenButon = "f";
    /**
     * Polled once per second by the question countdown and cleared in _2snsonracek before the next
     * question.
     */
    boolean butonsecildimi = false;
    /**
     * 1 means sounds play; it starts at 0, so sounds stay off until the toggle is pressed.
     */
    int seskontrol = 0;
    /**
     * Makes the reward in onRewardedVideoCompleted pay out at most once per activity.
     */
    int odulalindimi = 0;
    private int referansinakazandirdigitoplampuan;
    private int referansininpuani;
    /**
     * Written by referansinaPuanVer and then read by referansinaKazandirdigiToplamPuan, so the
     * first must run before the second.
     */
    private int yuzdeonu;
    DatabaseReference profilRef, referansRef;
    ValueEventListener profilDinle, referansDinle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soru_bil_kazan);
        ButterKnife.bind(BilKazan.this);
        gelenid = this.getIntent().getStringExtra(getResources().getString(R.string.userid));
        gelendilturkecemi = this.getIntent().getBooleanExtra(getResources().getString(R.string.dil), true);
        gelenParaDizi = this.getIntent().getFloatArrayExtra(getResources().getString(R.string.paracevirdizi));
        referansinidsi = this.getIntent().getStringExtra(getResources().getString(R.string.referansinidsi));
        glnzm = this.getIntent().getStringExtra(getResources().getString(R.string.zaman));
        glnhk = this.getIntent().getIntExtra(getResources().getString(R.string.kalanhak), 0);

        // The Firebase reads start before the spinner exists, but their callbacks arrive on the
        // main thread after onCreate returns, so `dialog` is already set when they dismiss it.
        dataTabloCountKolay();
        profilcek();
        girisDialog(getResources().getString(R.string.bilkazansoruhazirlaniyor));
        reklamTanimlama();
        referansPuanCek();
        dogrumusic = MediaPlayer.create(this, R.raw.dogru);
        yanlismusic = MediaPlayer.create(this, R.raw.yanlis);
        tick = MediaPlayer.create(this, R.raw.tick);
        alttick = MediaPlayer.create(context, R.raw.alttick);

    }

    /**
     * Each handler passes the pressed button first and its letter last; the other three buttons
     * are only reset, so their order does not matter.
     */
    void btnsorubilaClick() {
        secim(_btnsorubila, _btnsorubilb, _btnsorubilc, _btnsorubild, "a");
    }

    void btnsorubilbClick() {
        secim(_btnsorubilb, _btnsorubila, _btnsorubilc, _btnsorubild, "b");
    }

    void btnsorubilcClick() {
        secim(_btnsorubilc, _btnsorubilb, _btnsorubila, _btnsorubild, "c");
    }

    void btnsorubildClick() {
        secim(_btnsorubild, _btnsorubilc, _btnsorubilb, _btnsorubila, "d");
    }

    /**
     * Flips between 1 and 0 and swaps the icon to match the new state.
     */
    void btnsesackapatClick() {
        if (seskontrol == 1) {
            seskontrol = 0;
            _btnsesackapat.setBackgroundResource(R.drawable.ic_volume_mute_black_24dp);
        } else {
            seskontrol = 1;
            _btnsesackapat.setBackgroundResource(R.drawable.ic_volume_up_black_24dp);
        }
    }

    /**
     * Only highlights the pressed button and stores its letter; the answer is judged on the
     * countdown's next one-second tick, not here.
     */
    void secim(Button b, Button a, Button c, Button d, String cevap) {
        butonsecildimi = true;
        b.setBackgroundResource(R.drawable.answerbgchoice);
        a.setBackgroundResource(R.drawable.answerbg);
        c.setBackgroundResource(R.drawable.answerbg);
        d.setBackgroundResource(R.drawable.answerbg);
        this.secilenButon = cevap;
        if (seskontrol == 1) {
            tick.start();
        }
    }

    /**
     * The alpha animation plays forward and then in reverse once (repeat count 1, REVERSE mode) as
     * a brief flash before the green background is set.
     */
    void dogruOlan(Button buton) {
        Animation anim = new AlphaAnimation(0.00f, 1.00f);
        anim.setDuration(10);
        anim.setStartOffset(10);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(1);
        buton.startAnimation(anim);
        buton.setBackgroundResource(R.drawable.answerbggreen);

        // Clears the stored choice. If the next question then times out with no press, "-" reaches
        // the default branch and ends the round.
        secilenButon = "-";
    }

    /**
     * Flashes the wrong choice red and opens the end dialog, which also writes the score.
     */
    void yanlisOlan(Button buton) {
        Animation anim = new AlphaAnimation(0.00f, 1.00f);
        anim.setDuration(20);
        anim.setStartOffset(30);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(1);
        buton.startAnimation(anim);
        buton.setBackgroundResource(R.drawable.answerbgred);
        yanlisSoruDialog("0");
    }

    /**
     * Compares the stored answer letter with the chosen one. Example: the answer is "c" and "a"
     * was chosen, so "a" turns red, the end dialog opens, and "c" turns green. If nothing was
     * chosen, the end dialog opens with a toast and the correct button is still shown in green.
     */
    void dogruyuBul(String firebasecevap, String butoncevap) {

        if (firebasecevap.equals(butoncevap)) {
            switch (butoncevap) {
                case "a":
                    dogruOlan(_btnsorubila);
                    yeniSoru();
                    break;
                case "b":
                    dogruOlan(_btnsorubilb);
                    yeniSoru();
                    break;
                case "c":
                    dogruOlan(_btnsorubilc);
                    yeniSoru();
                    break;
                case "d":
                    dogruOlan(_btnsorubild);
                    yeniSoru();
            }
            // The sound plays after yeniSoru has only scheduled the next question, so it overlaps
            // the short delay.
            if (seskontrol == 1) {
                dogrumusic.start();
            }
        } else {
            switch (butoncevap) {
                case "a":
                    yanlisOlan(_btnsorubila);
                    break;
                case "b":
                    yanlisOlan(_btnsorubilb);
                    break;
                case "c":
                    yanlisOlan(_btnsorubilc);
                    break;
                case "d":
                    yanlisOlan(_btnsorubild);
                    break;
                default:
                    yanlisSoruDialog("2");
                    Toast.makeText(this, getResources().getString(R.string.bilkazansiksecilmedi), Toast.LENGTH_SHORT).show();
                    break;
            }
            //doğru cevabı göster
            switch (firebasecevap) {
                case "a":
                    dogruOlan(_btnsorubila);
                    break;
                case "b":
                    dogruOlan(_btnsorubilb);
                    break;
                case "c":
                    dogruOlan(_btnsorubilc);
                    break;
                case "d":
                    dogruOlan(_btnsorubild);
            }
            if (seskontrol == 1) {
                yanlismusic.start();
            }
        }
    }

    /**
     * The spinner shown here is dismissed by soruCek once the next question arrives. Coins are
     * added before the counter is increased.
     */
    private void yeniSoru() {
        girisDialog(getResources().getString(R.string.bilkazansoruhazirlaniyor));
        //puanı arttır
        toplananCoin(_toplanan, coinkazanc);

        //kısa bekleyip yeni soruyu çek, 15 sorudan sonra oyun biter
        _2snsonracek();
    }

    /**
     * A 20 ms timer with a 1000 ms interval, so onFinish runs on the main thread almost
     * immediately.
     */
    private void _2snsonracek() {
        new CountDownTimer(20, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The counter is read back from its TextView. Example: it shows 15, so the result
                // is 16 (> 15), and the end dialog opens without loading a question or updating
                // the counter. If it shows 11, the result is 12 and the interstitial goes first.
                gelinenToplamSoru = Integer.parseInt(toplamsoru.getText().toString()) + 1;
                butonsecildimi = false;
                if (gelinenToplamSoru > 15) {
                    yanlisSoruDialog("1");
                } else if (gelinenToplamSoru == 12) {
                    // When the ad is loaded, the next question is loaded only after the ad closes;
                    // the ad is then requested again for later use.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                toplamsoru.setText(String.valueOf(gelinenToplamSoru));
                                sifirla();
                                soruCek(dataTableKolayCount);
                                //tekrar reklam yüklemesi yapılıyor.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    } else {
                        toplamsoru.setText(String.valueOf(gelinenToplamSoru));
                        sifirla();
                        soruCek(dataTableKolayCount);
                        //tekrar reklam yüklemesi yapılıyor.
                        mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    toplamsoru.setText(String.valueOf(gelinenToplamSoru));
                    sifirla();
                    soruCek(dataTableKolayCount);
                }
            }
        }.start();
    }

    /**
     * Parses both TextViews as integers, stores the sum in toplananCoinSayi and displays it.
     * Example: 30 collected plus a question worth 5 gives 35. If no answer was correct,
     * toplananCoinSayi stays 0.
     */
    void toplananCoin(TextView toplanan, TextView coin) {
        toplanan.setText(String.valueOf(toplananCoinSayi = Integer.parseInt(toplanan.getText().toString()) + Integer.parseInt(coin.getText().toString())));
    }

    /**
     * Builds a non-cancelable end dialog that shows the counter and the collected coins. It writes
     * the score as soon as it is shown and hides the answer row so no further choice can be made.
     */
    private void yanlisSoruDialog(String durum) {
        dialogYanlisSoru = new Dialog(context);
        dialogYanlisSoru.setContentView(R.layout.yanlissorudialog);
        anaekrandon = dialogYanlisSoru.findViewById(R.id.anaekran);
        toplanancoin = dialogYanlisSoru.findViewById(R.id.toplanancoin);
        dogrusoru = dialogYanlisSoru.findViewById(R.id.dogrusoru);
        dialogYanlisSoru.setCancelable(false);
        dogrusoru.setText(toplamsoru.getText().toString());
        toplanancoin.setText(_toplanan.getText().toString());
        Objects.requireNonNull(dialogYanlisSoru.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //pop up tetiklendi
        dialogYanlisSoru.show();
        // Writes the cached userPuan plus toplananCoinSayi; the value comes from the latest
        // profile callback.
        pnVer(userPuan, toplananCoinSayi, "bilkazan-yanlisSoruDialog()");
        _lytbutons.setVisibility(View.INVISIBLE);
        anaekrandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The inherited interstitialAdFacebook field is tried first, with finish called
                // right after show. Otherwise the AdMob interstitial is used, with finish called
                // when it closes. With no ad loaded, the activity finishes at once.
                if (interstitialAdFacebook.isAdLoaded()) {
                    interstitialAdFacebook.show();
                    finish();
                } else if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }
        });
    }


    /**
     * Each tick shows the remaining seconds. Once a press is seen, the timer is cancelled and the
     * choice is judged. Example: "b" is pressed with 17 s left; at the next tick the timer stops
     * and "b" is compared with the answer. If 30 s pass with no press, onFinish judges whatever
     * letter is stored.
     */
    private void scmKNTRL(final String dogrusoru) {

        // The field is replaced for each question, so onDestroy and the exit dialog cancel only
        // the latest timer.
        countDownTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                sayac.setText("" + millisUntilFinished / 1000);
                if (butonsecildimi) {
                    countDownTimer.cancel();
                    dogruyuBul(dogrusoru, secilenButon);

                }
            }

            public void onFinish() {
                dogruyuBul(dogrusoru, secilenButon);
                sayac.setText("0");
            }
        }.start();

    }

    /**
     * Clears the red, green and choice backgrounds and text colours left by the previous question.
     */
    private void sifirla() {
        _btnsorubila.setBackgroundResource(R.drawable.answerbg);
        _btnsorubilb.setBackgroundResource(R.drawable.answerbg);
        _btnsorubilc.setBackgroundResource(R.drawable.answerbg);
        _btnsorubild.setBackgroundResource(R.drawable.answerbg);
        _btnsorubila.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        _btnsorubilb.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        _btnsorubilc.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        _btnsorubild.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * A persistent listener: every change to the user node refreshes the cached points, the
     * referrer total and the displayed balance.
     */
    private void profilcek() {
        profilRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid);
        profilDinle = profilRef.addValueEventListener(new ValueEventListener() {
            User user;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                user = dataSnapshot.getValue(User.class);
                if (user != null) {
                    userPuan = user.getPuan();
                    referansinakazandirdigitoplampuan = user.getRefverdigitoplampuan();

                    _txtsorubilsahipolancoin.setText(String.valueOf(userPuan));
                    // Stored ten times larger with an offset; pnVer divides it by 10 again.
                    // Example: 1200 points gives 12003.239, and pnVer reads it back as 1200.3239.
                    userBirOncekiPuan = (userPuan + 0.3239) * 10;

                    // Above 1000 points the balance is converted to money; otherwise a fixed
                    // "0.001" is shown. The money row is visible only above 5000 points.
                    if (userPuan > 1000) {
                        _txtsorubilpara.setText(puanParaCevir(_sorualani.getText().toString(), gelendilturkecemi));
                    } else {
                        _txtsorubilpara.setText("0.001");
                    }

                    if (userPuan > 5000) {
                        lyt_para_gosterim.setVisibility(View.VISIBLE);
                    } else {
                        lyt_para_gosterim.setVisibility(View.GONE);
                    }

                    if ((userPuan - onckpnisle) > 5000) {
                        onckpnisle = userPuan;
                    } else {
                        onckpnisle = userPuan;
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failed to read value
            }
        });
    }

    /**
     * Uses ratio [1]/[0] when the Turkish flag is set or the question text equals one fixed
     * string; otherwise it uses [3]/[2]. The float result's text is cut to 6 characters, not
     * rounded. Example: 1234 points with [1]=1 and [0]=3 gives about 411.333 and is shown as
     * "411.33".
     */
    private String puanParaCevir(String soru, boolean dilturkcemi) {
        String sonuc;
        if (soru.equals("Bu film ka\u00e7 y\u0131l\u0131nda vizyona \u00e7\u0131km\u0131\u015ft\u0131r?") || dilturkcemi) {
            sonuc = String.valueOf(userPuan * gelenParaDizi[1] / gelenParaDizi[0]);
            if (sonuc.length() > 6) {
                sonuc = sonuc.substring(0, 6);
            }
        } else {
            sonuc = String.valueOf(userPuan * gelenParaDizi[3] / gelenParaDizi[2]);
            if (sonuc.length() > 6) {
                sonuc = sonuc.substring(0, 6);
            }
        }

        return sonuc;
    }

    /**
     * Reads the whole question node once to count its children. With at least one record, the
     * first question is requested; otherwise only the spinner is closed.
     */
    void dataTabloCountKolay() {
        String tablo = getResources().getString(R.string.sorular);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(tablo);
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                dataTableKolayCount = (int) dataSnapshot.getChildrenCount();
                if (dataTableKolayCount > 0) {
                    soruCek(dataTableKolayCount);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failed to read value
                dialog.dismiss();
            }
        });
    }

    /**
     * nextInt(n)+1 gives a key from 1 to n. Example: n=100 gives keys 1..100. Each call draws
     * independently, so the same question can come up again in one round.
     */
    private void soruCek(int gelenTabloBoyutu) {

        rnd = new Random();
        int sayi = rnd.nextInt(gelenTabloBoyutu) + 1;
        String tablo = getResources().getString(R.string.sorular);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(tablo).child(Integer.toString(sayi));

        // Read from the database
        reference.addListenerForSingleValueEvent(new ValueEventListener() {
            MSoru mSoru;

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mSoru = dataSnapshot.getValue(MSoru.class);
                if (mSoru != null) {
                    _sorualani.setText(mSoru.getSoru());
                    _btnsorubila.setText(mSoru.getA());
                    _btnsorubilb.setText(mSoru.getB());
                    _btnsorubilc.setText(mSoru.getC());
                    _btnsorubild.setText(mSoru.getD());
                    // The coin value shown here is what toplananCoin adds on a correct answer.
                    coinkazanc.setText(String.valueOf(mSoru.getDeger()));
                    firebasegelencevap = mSoru.getCev();
                    // The countdown starts only after the question text and options are on screen.
                    scmKNTRL(firebasegelencevap);
                }
                // Dismissed whether or not a record was found under the drawn key.
                dialog.dismiss();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Failed to read value
                dialog.dismiss();
            }
        });

    }

    /**
     * Each call replaces the `dialog` reference, so later dismiss calls affect only the newest
     * spinner.
     */
    private void girisDialog(String yazi) {
        dialog = new SpotsDialog.Builder()
                .setContext(this)
                .setMessage(yazi)
                .setCancelable(false)
                .setTheme(R.style.Custom)
                .build();
        dialog.show();
    }

    /**
     * The back key is consumed so the round can be left only through the confirmation dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            oyundanCikisDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void oyundanCikisDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alert.setMessage(getResources().getString(R.string.baslangicagit));
        alert.setCancelable(true);
        alert.setNegativeButton(getResources().getString(R.string.hayir), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.setPositiveButton(getResources().getString(R.string.evet), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                // A counter above zero means the question timer may still be running, so it is
                // cancelled to stop further callbacks after finish.
                if (Integer.parseInt(sayac.getText().toString()) > 0) {
                    countDownTimer.cancel();
                }
            }
        });
        alert.show();
    }

    /**
     * The ads SDK is initialised first. Then the interstitial, the rewarded video (with this
     * activity as listener) and the banner are requested.
     */
    private void reklamTanimlama() {
        //reklam sınıfının önceden initialize edilmesi lazım.
        MobileAds.initialize(this, getResources().getString(R.string.admobappid));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.carkcevirgecisreklamid));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //ödüllü video
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        //BANNER
        mAdView = findViewById(R.id.sorubiladw);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    //admob odulu yuklemek icin
    private void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.carkcevirodulluid), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The only rewarded callback with logic: it hides the return button and adds 50 points,
     * guarded so this happens once.
     */
    @Override
    public void onRewardedVideoCompleted() {
        if (odulalindimi == 0){
            anaekrandon.setVisibility(View.INVISIBLE);
            pnVer(userPuan,50, "BilKazan-15 sonras\u0131 \u00f6d\u00fcl");
            odulalindimi = 1;
        }
    }

    /**
     * Runs only when the referrer id is longer than 5 characters; otherwise referansRef stays
     * null, which onDestroy checks. It keeps the referrer's balance cached, and null values are
     * skipped.
     */
    private void referansPuanCek() {
        if (referansinidsi.length() > 5) {
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(referansinidsi);
            referansRef = reference.child(getResources().getString(R.string.kasa));
            referansDinle = referansRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() == null) {
                        return;
                    }
                    // The value is turned into text and parsed, so it must be a whole number.
                    referansininpuani = Integer.parseInt(String.valueOf(dataSnapshot.getValue()));
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // profilRef is always set in onCreate, so only the referrer reference needs a null check.
        profilRef.removeEventListener(profilDinle);
        if (referansRef != null) {
            referansRef.removeEventListener(referansDinle);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The players are released here and not after each sound, because they are reused for
        // every question.
        dogrumusic.release();
        yanlismusic.release();
        tick.release();
        alttick.release();
    }

    /**
     * Sets the referrer's balance to the cached referansininpuani plus 10% of the amount, using
     * integer division. Example: 35 gives 3 and 9 gives 0. It writes a total rather than an
     * increment, so it relies on the listener's latest value.
     */
    private void referansinaPuanVer(int zarPuan) {
        if (referansinidsi.length() > 5) {
            DatabaseReference referansinaa = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(referansinidsi);
            referansinaa.child(getResources().getString(R.string.kasa)).setValue(referansininpuani + (yuzdeonu = (zarPuan * 10) / 100));
            referansinaKazandirdigiToplamPuan();
        }
    }

    /**
     * Writes the cached total plus the share just computed into the user's own record.
     */
    private void referansinaKazandirdigiToplamPuan() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.refverdigitoplampuan)).setValue(referansinakazandirdigitoplampuan + yuzdeonu);
    }

    /**
     * Writes userPuan + miktar as the new score and credits the referrer. Example: 1200 points and
     * 35 coins writes 1235, gives the referrer 3, and creates no log entry because only gains over
     * 500 are logged.
     */
    private void pnVer(int userPuan, int miktar, String puanAlanYer) {
        int gelen = (userPuan) + miktar;
        double per = (gelen - (userBirOncekiPuan / 10));

        if (per > 950 || per < -2) {
            uyePuanArttirLogIcin(gelen);
            referansinaPuanVer(miktar);
        } else {
            uyePuanArttirLogIcin(gelen);
            referansinaPuanVer(miktar);
        }
        if (miktar > 500) {
            kyt(userPuan, gelen, puanAlanYer);
        }
    }

    private String sistemTarihi() {
        Date dateAs = Calendar.getInstance().getTime();
        // Uses the pattern day, short month name, year, then 24-hour time, in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy, HH:mm");
        return format.format(dateAs);
    }

    /**
     * Overwrites the score with the given total instead of incrementing it, so the caller must
     * pass the full new value.
     */
    private void uyePuanArttirLogIcin(int kznd) {
        FirebaseDatabase.getInstance().getReference(getString(R.string.user)).child(gelenid).child(getString(R.string.puan)).setValue(kznd);
    }

    /**
     * Sets the ban flag, the notes and a zero score in one updateChildren call, then closes the
     * activity.
     */
    private void bnl(String notlar) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid);
        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put(getResources().getString(R.string.ban), 1);
        updateMap.put(getResources().getString(R.string.notlar), notlar);
        updateMap.put(getResources().getString(R.string.puan), 0);
        reference.updateChildren(updateMap);
        finish();
    }

    /**
     * push() creates a new unique child under the user and the glnzm key, so entries are added
     * rather than overwritten. Each entry is one text with the gain, the previous score, the time,
     * glnhk and the source label.
     */
    public void kyt(int eskipuan, int gncl, String kazandigiyer) {
        DatabaseReference kyt = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.gunluklog)).child(gelenid).child(glnzm).push();
        Map guncelle = new HashMap<>();
        guncelle.put(getResources().getString(R.string.detaylar), "Kazand\u0131\u011f\u0131 puan:" + (gncl - eskipuan) + "--\u00d6nceki puan: " + eskipuan + "--Tarih: " + sistemTarihi() + "--Kalanhak: " + glnhk + "--Ald\u0131\u011f\u0131 yer: " + kazandigiyer);
        kyt.setValue(guncelle);

    }


}
