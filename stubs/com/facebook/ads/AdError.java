/* Stand-in for Facebook Audience Network's AdError (never reported: no ads are served). */
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "";
    }
}
