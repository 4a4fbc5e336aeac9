/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services), not the
 * real library. There is no account picker: the sign-in intent itself carries the default account
 * in the extras "name" and "email". Whoever answers it (a test, via the activity's result) returns
 * an Intent with "name" and "email"; returning the sign-in intent itself picks the default account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_NAME, "Test Kullanıcı")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "test@example.com");
    }
}
