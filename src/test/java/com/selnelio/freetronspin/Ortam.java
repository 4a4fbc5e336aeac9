/*
 * Base class for the Robolectric tests. Its @Before method runs before every test in each subclass
 * and puts the database, sign-in state, media and device identifiers into a known state. The
 * static helpers follow every action with a run of the main looper. Callbacks from taps, activity
 * setup, database reads and writes, and sign-in have therefore all been delivered when a helper
 * returns. Tests combine them in the order sign in, write records, set the server day, open an
 * activity, tap, read back.
 */
package com.selnelio.freetronspin;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What every test starts from: a fresh seeded database, nobody signed in, a device with sounds. */
@RunWith(RobolectricTestRunner.class)
public abstract class Ortam {
    /**
     * The application context, refreshed before each test.
     */
    protected Context ctx;

    @Before
    public void ortam() {
        // Reset before sign-out so no test sees records or a user left by an earlier one.
        FirebaseDatabase.reset();
        FirebaseAuth.getInstance().signOut();
        ctx = RuntimeEnvironment.getApplication();
        // Robolectric's MediaPlayer shadow rejects a data source it has no MediaInfo for. Every
        // source is therefore described as 100 ms long with no preparation delay, so screens that
        // play sounds can start.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(100, 0);
            }
        });
        // Fixed device identifiers for code that reads the Android id or the radio version.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        ShadowBuild.setRadioVersion("1.0");
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (ButterKnife re-enables clicks through a posted task). */
    protected static void tikla(View v) {
        v.performClick();
        idle();
    }

    /**
     * setup runs create, start, post-create, resume and makes the window visible; the idle then
     * delivers what those steps posted, such as database listener callbacks.
     */
    protected static <T extends Activity> T ac(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    protected <T extends Activity> T ac(Class<T> cls) {
        // Launches with a plain explicit intent, without extras a calling screen might add.
        return ac(cls, new Intent(ctx, cls));
    }

    /** The value at a database path, as the app's listeners see it. */
    protected static Object oku(String path) {
        // A one-element array so the anonymous listener can hand its value out; it stays null when
        // the path holds nothing.
        final Object[] deger = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                deger[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener only fires when the looper runs, so the value is read after the idle.
        idle();
        return deger[0];
    }

    protected static void yaz(String path, Object deger) {
        // Writing null deletes the node, as one wheel test does to remove the inviter.
        FirebaseDatabase.getInstance().getReference(path).setValue(deger);
        idle();
    }

    /** Signs in through the sign-in stand-in as Register does; returns the uid. */
    protected static String girisYap(String ad, String mail) {
        // The name and email extras describe the account the sign-in returns; its id token becomes
        // the Firebase credential.
        GoogleSignInAccount hesap = GoogleSignIn.getSignedInAccountFromIntent(
                new Intent().putExtra("name", ad).putExtra("email", mail)).getResult();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(hesap.getIdToken(), null));
        // Sign-in completes on the looper, so the current user exists only after the idle.
        idle();
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** The server day as Splash keeps it. */
    protected void gun(String tarih) {
        // commit rather than apply, so the write has finished before the method returns.
        ctx.getSharedPreferences("zaman", Context.MODE_PRIVATE).edit()
                .putString(ctx.getString(R.string.sitezaman), tarih).commit();
    }
}
