/*
 * Stand-in for Unity Ads: ready after initialize; show "plays" an ad that finishes at once,
 * calling the listener set when the posted callback runs with onUnityAdsFinish(placement, COMPLETED).
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private static boolean ready;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        ready = true;
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void setListener(IUnityAdsListener l) {
        listener = l;
    }

    public static void show(Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
