/*
 * Stores two per-device settings in the private freetronspin preferences file: a spin count and
 * the dil flag.
 */
package com.selnelio.freetronspin.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedHelper {

    private SharedPreferences preferences;

    public SharedHelper(Context context) {
        preferences = context.getSharedPreferences("freetronspin", Context.MODE_PRIVATE);
    }

    public int getUserCevirmeSayisi() {
        // Returns 0 until a count has been saved.
        return preferences.getInt("cevirmesayisi", 0);
    }

    public void setUserCevirmeSayisi(int sayi) {
        // apply() writes to disk asynchronously, but the next get sees the new value at once.
        preferences.edit().putInt("cevirmesayisi", sayi).apply();
    }

    // true: Türkiye, false: another location
    public boolean getUserDil() {
        // An unset flag reads as true.
        return preferences.getBoolean("dil", true);
    }

    public void setUserDil(boolean dil) {
        preferences.edit().putBoolean("dil", dil).apply();
    }
}
