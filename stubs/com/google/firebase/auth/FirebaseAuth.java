/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication), not the real
 * library: one per process, nobody signed in at first. Signing in with a Google credential makes
 * the account its id token carries (id, e-mail, name; see the GoogleSignInAccount stand-in) the
 * current user, with the account id without dashes as uid (32 characters). signOut clears it.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] hesap = credential.idToken.split("\n", 3);
        currentUser = new FirebaseUser(hesap[0].replace("-", ""), hesap[1], hesap[2]);
        return new Task<AuthResult>(new AuthResult() {
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
