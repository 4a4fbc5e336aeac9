/*
 * Main screen that keeps two live database listeners, one on the user's profile and one on a
 * home-control config node, and combines their data. It shows points, remaining keys and a money
 * value. A ban or maintenance flag closes the app through a non-cancelable dialog. When the stored
 * server day differs from the profile's last-login day, the daily keys are reset. A countdown
 * timer runs only while the screen is visible and the config is loaded; each time it finishes it
 * adds the configured points and restarts itself. Cards open the other screens, passing the uid,
 * the day string and a conversion array. Both listeners are removed in onDestroy.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.BaseActivity;
import com.selnelio.freetronspin.helper.SharedHelper;
import com.selnelio.freetronspin.mdl.MAnasayfaKontrol;
import com.selnelio.freetronspin.mdl.MTklVrlr;
import com.selnelio.freetronspin.mdl.User;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.txthomepuan)
    TextView _txthomepuan;
    @BindView(R.id.txthomepara)
    TextView _txthomepara;
    @BindView(R.id.txthomezaman)
    TextView _txthomezaman;
    @BindView(R.id.txthhomezamanpuan)
    TextView _txthhomezamanpuan;
    @BindView(R.id.txthomeaccount)
    TextView _txthomeaccount;
    @BindView(R.id.crdhomecark)
    CardView _crdhomecark;
    @BindView(R.id.crdhomeodemeal)
    CardView _crdhomeodemeal;
    @BindView(R.id.crdhomepuankazan)
    CardView _crdhomepuankazan;
    @BindView(R.id.crdhometakimim)
    CardView _crdhometakimim;
    @BindView(R.id.crdhomeodemealanlar)
    CardView _crdhomeodemealanlar;
    @BindView(R.id.crdhomeyatirkazan)
    CardView _crdhomeyatirkazan;
    @BindView(R.id.lythomegunicipuan)
    LinearLayout _lythomegunicipuan;
    @BindView(R.id.txthomegunlukpuan)
    TextView _txthomegunlukpuan;
    @BindView(R.id.imghomecark)
    ImageView _imghomecark;
    @BindView(R.id.lythomeetkinlik)
    LinearLayout _lythomeetkinlik;
    @BindView(R.id.txthomekalanhak)
    TextView _txthmklnhk;
    @BindView(R.id.btnhmextrhk)
    Button _btnhmextrhk;
    @BindView(R.id.lytpara)
    LinearLayout lytpara;
    @BindView(R.id.lyt_para_gosterim)
    LinearLayout lyt_para_gosterim;
    @BindView(R.id.txtkalanzamanhak)
    TextView txtkalanzamanhak;
    SharedHelper sharedHelper;
    /**
     * The "zaman" preferences hold the current server day under the sitezaman key and the day of
     * the last daily bonus under GUNLUKPUANGUNU.
     */
    SharedPreferences zamantutucu;
    /**
     * glnzm is read once in onCreate and never refreshed while this activity lives. referansinidsi
     * is the inviter code copied from the profile.
     */
    String gelenid, glnzm, referansinidsi;
    /**
     * Latest profile and config snapshots; both stay null until their listeners first deliver
     * data.
     */
    User u;
    MAnasayfaKontrol kontrol;
    /**
     * Cached from the profile and used to build absolute values for the point and key writes.
     */
    int userPuan, usrklnhak;
    CountDownTimer countDownTimer;
    /**
     * ekranda is true between onResume and onPause. kapandi becomes true once a closing dialog is
     * shown and is never reset, which keeps the timer from starting again.
     */
    boolean ekranda, kapandi;
    /**
     * Kept so onDestroy can detach exactly the listeners attached in onCreate.
     */
    DatabaseReference profilRef, kontrolRef;
    ValueEventListener profilDinle, kontrolDinle;
    // günlük puanın alındığı sunucu günü, "zaman" tercihlerinde
    private static final String GUNLUKPUANGUNU = "gunlukpuangunu";

    //Unity Game Id
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String RewardAds = "rewardedVideo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Unity Ads must be initialized before the isReady and show calls in set_btnhmxtrhkClick.
        UnityAds.initialize(this, unityGameID, testMode);

        sharedHelper = new SharedHelper(this);
        gelenid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        zamantutucu = getSharedPreferences("zaman", Context.MODE_PRIVATE);
        // An empty default means no stored day. For a new profile, whose songiris is also "",
        // yeniGunKontrol then sees equal strings and writes nothing.
        glnzm = zamantutucu.getString(getResources().getString(R.string.sitezaman), "");
        _txthomezaman.setText(glnzm);

        profilcek();
        anasayfaKontrolCek();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ekranda = true;
        // On the first resume the config is usually not loaded yet, so this returns early. The
        // config listener starts the timer later.
        sayacBaslat();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ekranda = false;
        // Cancelling discards the elapsed time: the next resume starts a fresh full countdown.
        sayacDurdur();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both references are set during onCreate, so they are non-null here.
        profilRef.removeEventListener(profilDinle);
        kontrolRef.removeEventListener(kontrolDinle);
    }

    private void sayacDurdur() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the timer is what allows sayacBaslat's null check to create a new one.
            countDownTimer = null;
        }
    }

    private void profilcek() {
        profilRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid);
        profilDinle = profilRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                u = snapshot.getValue(User.class);
                if (u != null) {
                    userPuan = u.getPuan();
                    usrklnhak = u.getKalanhak();
                    referansinidsi = u.getKimgetirdi();
                    _txthomepuan.setText(String.valueOf(userPuan));
                    _txthmklnhk.setText(String.valueOf(usrklnhak));
                    _txthomeaccount.setText(u.getName());
                    // A ban value of 1 closes the app; kapatDialog ignores repeat calls.
                    if (u.getBan() == 1) {
                        kapatDialog(getResources().getString(R.string.banmesaj));
                    }
                    // Both listeners call these two methods because either snapshot may arrive
                    // first. Each method waits until both are present.
                    paraGoster();
                    yeniGunKontrol();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void anasayfaKontrolCek() {
        kontrolRef = FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.anasayfakontrol));
        kontrolDinle = kontrolRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                kontrol = snapshot.getValue(MAnasayfaKontrol.class);
                if (kontrol != null) {
                    // The conversion values are stored before paraGoster below refreshes the money
                    // text.
                    tlpara = kontrol.getTlpara();
                    tlpuan = kontrol.getTlpuan();
                    _txthomegunlukpuan.setText(String.valueOf(kontrol.getGunicibirkereverilenpuan()));
                    _txthhomezamanpuan.setText(String.valueOf(kontrol.getPuanverpuan()));
                    // A maintenance flag of 1 closes the app the same way a ban does.
                    if (kontrol.getBakimmodu() == 1) {
                        kapatDialog(getResources().getString(R.string.bakimmodumesaj));
                    }
                    paraGoster();
                    yeniGunKontrol();
                    // Starts the timer now that the config exists; this does nothing if a timer is
                    // already running.
                    sayacBaslat();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    // yeni sunucu günü: günlük anahtarlar verilir
    private void yeniGunKontrol() {
        // Example: the profile's songiris is "", glnzm holds today's day, and the config's
        // gunlukhak is 3. Then kalanhak becomes 3 and songiris becomes glnzm. That write fires the
        // profile listener again, and this time the strings match, so the check does not loop.
        if (u != null && kontrol != null && !glnzm.equals(u.getSongiris())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(getResources().getString(R.string.kalanhak), kontrol.getGunlukhak());
            map.put(getResources().getString(R.string.songiris), glnzm);
            FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).updateChildren(map);
        }
    }

    private void paraGoster() {
        if (u != null && kontrol != null) {
            _txthomepara.setText(puanParaCevir(userPuan));
        }
    }

    private void sayacBaslat() {
        // Each guard blocks a start: screen hidden, app closing, config missing, timer already
        // running, or a non-positive interval.
        if (!ekranda || kapandi || kontrol == null || countDownTimer != null || kontrol.getPuanverzaman() <= 0) {
            return;
        }
        // The interval is in minutes and the 1000L forces long math. For example, 5 gives 300000
        // ms with a tick every second.
        countDownTimer = new CountDownTimer(kontrol.getPuanverzaman() * 60 * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                long saniye = millisUntilFinished / 1000;
                // Example: 125000 ms left gives 125 s, shown as "02:05".
                txtkalanzamanhak.setText(String.format("%02d:%02d", saniye / 60, saniye % 60));
            }

            public void onFinish() {
                // The timer awards the points, clears itself and restarts, so awards repeat every
                // interval while the screen is visible.
                puanEkle(kontrol.getPuanverpuan());
                countDownTimer = null;
                sayacBaslat();
            }
        }.start();
    }

    private void puanEkle(int eklenecek) {
        // Writes an absolute total from the cached userPuan rather than a server-side increment.
        // The profile listener then refreshes userPuan.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.puan)).setValue(userPuan + eklenecek);
    }

    private void kapatDialog(String mesaj) {
        // One-shot: if ban and maintenance arrive together, only the first dialog appears.
        if (kapandi) {
            return;
        }
        kapandi = true;
        sayacDurdur();
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setMessage(mesaj);
        mbuild.setCancelable(false);
        mbuild.setPositiveButton(getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finishAffinity finishes this activity and the ones below it in the task, so the
                // dialog cannot be bypassed with back.
                finishAffinity();
            }
        });
        mbuild.show();
    }

    private float[] paraDizi() {
        // Four entries in the order points, money, points, money, taken from the same two config
        // values.
        return new float[]{kontrol.getTlpuan(), (float) kontrol.getTlpara(), kontrol.getTlpuan(), (float) kontrol.getTlpara()};
    }

    private void ekranAc(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    void crdhomecarkClick() {
        // The wheel opens only when the config flag equals 1. Its extras carry the daily key count
        // and the day string so the wheel screen can work with them.
        if (kontrol.getCarkpuankontrol() == 1) {
            Intent intent = new Intent(this, CevirKazan.class);
            intent.putExtra(getResources().getString(R.string.userid), gelenid);
            intent.putExtra(getResources().getString(R.string.dil), sharedHelper.getUserDil());
            intent.putExtra(getResources().getString(R.string.paracevirdizi), paraDizi());
            intent.putExtra(getResources().getString(R.string.yirmicevirmesonrasiodul), kontrol.getYirmicevirmesonrasiodul());
            intent.putExtra(getResources().getString(R.string.gunlukhak), kontrol.getGunlukhak());
            intent.putExtra(getResources().getString(R.string.zaman), glnzm);
            intent.putExtra(getResources().getString(R.string.referansinidsi), referansinidsi);
            ekranAc(intent);
        } else {
            Toast.makeText(this, getResources().getString(R.string.carkkapali), Toast.LENGTH_SHORT).show();
        }
    }

    void crdhomepuankazanClick() {
        Intent intent = new Intent(this, BilKazan.class);
        intent.putExtra(getResources().getString(R.string.userid), gelenid);
        intent.putExtra(getResources().getString(R.string.dil), sharedHelper.getUserDil());
        intent.putExtra(getResources().getString(R.string.paracevirdizi), paraDizi());
        intent.putExtra(getResources().getString(R.string.referansinidsi), referansinidsi);
        intent.putExtra(getResources().getString(R.string.zaman), glnzm);
        // The quiz screen also receives the remaining key count cached from the profile.
        intent.putExtra(getResources().getString(R.string.kalanhak), usrklnhak);
        ekranAc(intent);
    }

    void _crdhomeodemealClick() {
        if (kontrol.getPara_alim() == 1) {
            ekranAc(new Intent(this, OdemeAl.class));
        } else {
            Toast.makeText(this, getResources().getString(R.string.odemekapali), Toast.LENGTH_SHORT).show();
        }
    }

    void _crdhomeodemealanlarClick() {
        ekranAc(new Intent(this, Siparis.class));
    }

    void _crdhomeyatirkazanClick() {
        ekranAc(new Intent(this, YatirKazan.class));
    }

    void _crdhomecekilisekatilClick() {
        ekranAc(new Intent(this, GorevYap.class));
    }

    void siraClick() {
        ekranAc(new Intent(this, Sira.class));
    }

    void _lythomehesapClick() {
        ekranAc(new Intent(this, Hesabim.class));
    }

    void _crdhometakimim() {
        // Same invite-code share as on the account screen: the uid is the code.
        Intent paylas = new Intent(Intent.ACTION_SEND);
        paylas.setType("text/plain");
        paylas.putExtra(Intent.EXTRA_TEXT, gelenid);
        startActivity(Intent.createChooser(paylas, getResources().getString(R.string.davetkodupaylas)));
    }

    void lythomegunicipuanClick() {
        // The daily bonus is tracked only in this device's preferences. Example: if the stored day
        // equals glnzm, a toast appears; otherwise the points are added and glnzm is stored,
        // allowing one bonus per server day on this device.
        if (glnzm.equals(zamantutucu.getString(GUNLUKPUANGUNU, ""))) {
            Toast.makeText(this, getResources().getString(R.string.gunlukpuanalindi), Toast.LENGTH_SHORT).show();
        } else {
            puanEkle(kontrol.getGunicibirkereverilenpuan());
            // apply writes asynchronously, but the in-memory preferences update right away, so a
            // quick second tap already sees the new day.
            zamantutucu.edit().putString(GUNLUKPUANGUNU, glnzm).apply();
            Toast.makeText(this, kontrol.getGunicibirkereverilenpuan() + " " + getResources().getString(R.string.carkpuaneklendi), Toast.LENGTH_SHORT).show();
        }
    }

    void set_btnhmxtrhkClick() {
        // An ad for an extra key is offered only when no keys are left.
        if (usrklnhak == 0) {
            if (UnityAds.isReady(RewardAds)) {
                UnityAds.show(this, RewardAds);
                UnityAds.setListener(new IUnityAdsListener() {
                    @Override
                    public void onUnityAdsReady(String zoneId) {

                    }

                    @Override
                    public void onUnityAdsStart(String zoneId) {

                    }

                    @Override
                    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                        // Adds one key to the cached count when the ad finishes; the FinishState
                        // is not examined.
                        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).child(getResources().getString(R.string.kalanhak)).setValue(usrklnhak + 1);
                        Toast.makeText(HomeActivity.this, getResources().getString(R.string.anahtareklendi), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                    }
                });
            } else {
                Snackbar.make(_btnhmextrhk, getResources().getString(R.string.reklamyok), Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(_btnhmextrhk, getResources().getString(R.string.anahtarvar), Snackbar.LENGTH_SHORT).show();
        }
    }

    void lythomeetkinlikClick() {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.tekliveriler)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                MTklVrlr t = snapshot.getValue(MTklVrlr.class);
                // Each event id grants one key per user. Example: if the event is 3 and the user's
                // stored event is 0, one key is added and 3 is stored; the next tap finds them
                // equal. Event 0 means no event.
                if (t != null && t.getEtkinlikcarki() != 0 && t.getEtkinlikcarki() != u.getUseretkinlik()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(getResources().getString(R.string.kalanhak), usrklnhak + 1);
                    map.put(getResources().getString(R.string.useretkinlik), t.getEtkinlikcarki());
                    FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(gelenid).updateChildren(map);
                    Toast.makeText(HomeActivity.this, getResources().getString(R.string.anahtareklendi), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HomeActivity.this, getResources().getString(R.string.etkinlikyok), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
