/*
 * Stand-in for com.google.android.gms.common.SignInButton (Play services), not the real library:
 * a plain button labelled for Google sign-in; the app sets its click listener.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class SignInButton extends Button {
    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Google ile giriş yap");
    }
}
