/* Stand-in for Google Mobile Ads' AdListener (never called: no ads are served). */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
