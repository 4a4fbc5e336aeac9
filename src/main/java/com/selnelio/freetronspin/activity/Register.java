/*
 * Handles Google sign-in and first-time signup. A successful Google sign-in is exchanged for a
 * Firebase credential, and the user node is then checked. Existing users go straight to the home
 * screen. New users are written once with default fields and an optional invite code, which must
 * be an existing uid; a valid code sets the starting points from config. An unknown code signs the
 * user out and keeps them here. The location choice stores a boolean language preference.
 */
package com.selnelio.freetronspin.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelio.freetronspin.R;
import com.selnelio.freetronspin.helper.SharedHelper;
import com.selnelio.freetronspin.mdl.MTklVrlr;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class Register extends AppCompatActivity {

    @BindView(R.id.registericon)
    ImageView _registericon;
    @BindView(R.id.btnsignin)
    SignInButton _btnsignin;
    @BindView(R.id.txtgizlilik)
    TextView _txtgizlilik;
    @BindView(R.id.edtregisterreferans)
    EditText _edtregisterreferans;
    @BindView(R.id.registerreftanitim)
    Button _registerreftanitim;
    @BindView(R.id.btnregisterkonum)
    Button _btnregisterkonum;
    /**
     * Request code that lets onActivityResult recognize the sign-in result.
     */
    private static final int RC_SIGN_IN = 9001;
    GoogleSignInClient mGoogleSignInClient;
    FirebaseAuth mAuth;
    SharedHelper sharedHelper;
    /**
     * glnzm becomes the signup date. davetkodu is read from the input only once the user turns out
     * to be new.
     */
    String glnzm, davetkodu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        sharedHelper = new SharedHelper(this);
        mAuth = FirebaseAuth.getInstance();
        glnzm = getSharedPreferences("zaman", Context.MODE_PRIVATE).getString(getResources().getString(R.string.sitezaman), "");

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        _btnsignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Google's account picker; the result comes back through onActivityResult
                // with RC_SIGN_IN.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // A cancelled or failed sign-in does nothing, which leaves this screen open so the
            // user can retry.
            if (task.isSuccessful()) {
                firebaseGiris(task.getResult());
            }
        }
    }

    private void firebaseGiris(GoogleSignInAccount acct) {
        // The account's ID token builds the credential; no access token is passed.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Runs only after Firebase sign-in succeeds, so the current user is set.
                    kullaniciKontrol(mAuth.getCurrentUser());
                }
            }
        });
    }

    // user/{uid} yoksa bir kere yazılır
    private void kullaniciKontrol(final FirebaseUser user) {
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // An existing node means a returning user; their stored fields, including the
                // invite code, are not touched.
                if (snapshot.exists()) {
                    anaSayfayaGit();
                } else {
                    // The code is read at this moment, so any text typed before sign-in finished
                    // is what counts.
                    davetkodu = _edtregisterreferans.getText().toString().trim();
                    if (davetkodu.isEmpty()) {
                        // "-" marks no inviter; the account screen shows a dash for codes of 5
                        // characters or fewer.
                        kullaniciKaydet(user, "-", 0);
                    } else {
                        referansKontrol(user);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void referansKontrol(final FirebaseUser user) {
        // The code is used as a uid key, and it is accepted only if that user node exists.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(davetkodu).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.oyunkontrol)).child(getResources().getString(R.string.tekliveriler)).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            MTklVrlr t = snapshot.getValue(MTklVrlr.class);
                            // Starting points come from the config's invite value, or 0 when the
                            // config node is missing.
                            kullaniciKaydet(user, davetkodu, t != null ? t.getReferansbaslarkenkipuan() : 0);
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {

                        }
                    });
                } else {
                    // kayıt yapılmadı: Splash bir sonraki açılışta yine Register'ı açsın
                    mAuth.signOut();
                    Toast.makeText(Register.this, getResources().getString(R.string.davetkodugecersiz), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Defaults include songiris "" and kalanhak 0, so the home screen's day check grants the daily
     * keys on the first visit when a server day is stored.
     */
    private void kullaniciKaydet(FirebaseUser user, String kimgetirdi, int puan) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getResources().getString(R.string.name), user.getDisplayName());
        map.put(getResources().getString(R.string.mail), user.getEmail());
        map.put(getResources().getString(R.string.google_id), user.getUid());
        map.put(getResources().getString(R.string.user_name), user.getDisplayName());
        map.put(getResources().getString(R.string.kayittarih), glnzm);
        map.put(getResources().getString(R.string.songiris), "");
        map.put(getResources().getString(R.string.kalanhak), 0);
        map.put(getResources().getString(R.string.kasa), 0);
        map.put(getResources().getString(R.string.gecmistoplamkasa), 0);
        map.put(getResources().getString(R.string.refverdigitoplampuan), 0);
        map.put(getResources().getString(R.string.ban), 0);
        map.put(getResources().getString(R.string.notlar), "");
        map.put(getResources().getString(R.string.useretkinlik), 0);
        map.put(getResources().getString(R.string.kimgetirdi), kimgetirdi);
        map.put(getResources().getString(R.string.puan), puan);
        // setValue writes the full node once; navigation does not wait for the write to finish.
        FirebaseDatabase.getInstance().getReference(getResources().getString(R.string.user)).child(user.getUid()).setValue(map);
        anaSayfayaGit();
    }

    private void anaSayfayaGit() {
        startActivity(new Intent(Register.this, HomeActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish removes this screen so back does not return to sign-in.
        finish();
    }

    void txtgizliliClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.gizlilikadres))));
    }

    void registerreftanitimClick() {
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setTitle(getResources().getString(R.string.davetkodubaslik));
        mbuild.setMessage(getResources().getString(R.string.davetkodutanitim));
        mbuild.setPositiveButton(getResources().getString(R.string.tamam), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        mbuild.show();
    }

    void btnregisterkonumClick() {
        // Index 0 is the first option, and only that choice stores true.
        final String[] konumlar = {getResources().getString(R.string.konumturkiye), getResources().getString(R.string.konumdiger)};
        AlertDialog.Builder mbuild = new AlertDialog.Builder(this);
        mbuild.setTitle(getResources().getString(R.string.konumsec));
        mbuild.setItems(konumlar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The boolean is what HomeActivity later passes on through getUserDil.
                sharedHelper.setUserDil(i == 0);
                _btnregisterkonum.setText(konumlar[i]);
            }
        });
        mbuild.show();
    }
}
