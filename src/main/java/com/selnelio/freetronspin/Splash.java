/*
 * Splash screen that plays a zoom animation and checks for a network. If one is active, it posts a
 * request and saves the reply string in the "zaman" preferences, then starts a 2 second timer.
 * When the timer ends it opens HomeActivity for a signed-in Firebase user or Register otherwise. A
 * reply of three characters or fewer makes it call kyt again, so the flow repeats until a longer
 * reply arrives. With no network, a dialog closes the app.
 */
package com.selnelio.freetronspin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selnelio.freetronspin.activity.HomeActivity;
import com.selnelio.freetronspin.activity.Register;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class Splash extends AppCompatActivity {

    // Değişkenler
    Animation animationZ;
    /**
     * Read once in onCreate, so the routing in timeStart uses the sign-in state from that moment.
     */
    FirebaseUser user;
    CountDownTimer countDownTimer;

    /**
     * Holds the last response body from kyt. timeStart is only started after this is set, so
     * onFinish never sees null here.
     */
    String gelenTarih;
    SharedPreferences zamantutucu;
    SharedPreferences.Editor zamantutueditor;
    RequestQueue requestQueue;

    // Butterknife Linkleme
    @BindView(R.id.splashicon)
    ImageView _splashicon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        animationZ = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        _splashicon.startAnimation(animationZ);
        user = FirebaseAuth.getInstance().getCurrentUser();

        zamantutucu = getSharedPreferences("zaman", Context.MODE_PRIVATE);

        // Offline, no request is made and the dialog becomes the only way forward.
        if (wifiControl()) {
            kyt();
        } else {
            wifiDialog();
        }
    }//oncreate

    // İnternet Kontrolü
    protected boolean wifiControl() {
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    private void timeStart() {
        // Runs 2000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an
        // effect.
        countDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // Example: a reply of "ok" (2 characters) calls kyt again, which restarts this
                // timer on success, while a 10-character reply moves on to routing.
                if (gelenTarih.length() > 3) {
                    if (user != null) {
                        final Intent hi = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(hi);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        // finish removes the splash so the back button does not return to it.
                        finish();
                    } else {
                        final Intent cp = new Intent(getApplicationContext(), Register.class);
                        startActivity(cp);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();
                    }
                } else {
                    kyt();
                }
            }
        }.start();
    }

    // İnternet yoksa uyarı gösterir, onaylanınca uygulama kapanır
    private void wifiDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle(getResources().getString(R.string.internetbaglantihatasi));
        // set dialog message
        alertDialogBuilder
                .setMessage(getResources().getString(R.string.splahnetbilgi))
                .setCancelable(false)
                .setPositiveButton(getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {
                    // setCancelable(false) leaves this button as the only way to dismiss the
                    // dialog, and finishAffinity closes this activity and those below it in the
                    // task.
                    public void onClick(DialogInterface dialog, int id) {
                        finishAffinity();
                    }
                });

        // show it
        alertDialogBuilder.show();
    }

    // Sitede bulunan zamanı almak için istek
    public void kyt() {
        final StringRequest request = new StringRequest(Request.Method.POST,
                getResources().getString(R.string.sitetarihadres),
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // Kept in the field for the length check in timeStart and persisted under
                        // a key read from resources; apply writes asynchronously.
                        gelenTarih = response;

                        zamantutueditor = zamantutucu.edit();
                        zamantutueditor.putString(getResources().getString(R.string.sitezaman), response);
                        zamantutueditor.apply();

                       timeStart();
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isFinishing()) {
                            wifiDialog();
                        }
                    }
                }) {
        };

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
        // The retry policy uses a 1000 ms timeout, one retry and a backoff multiplier of 1.0; one
        // queue serves every call, including each repeat from timeStart.
        request.setRetryPolicy(new DefaultRetryPolicy(1000, 1, 1.0f));
    }// istek
}
