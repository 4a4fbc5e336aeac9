/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication), not the real library:
 * only the type of the sign-in task's result.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
