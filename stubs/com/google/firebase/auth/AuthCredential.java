/*
 * Stand-in for com.google.firebase.auth.AuthCredential (Firebase Authentication), not the real
 * library: holds the Google id token it was made from.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
