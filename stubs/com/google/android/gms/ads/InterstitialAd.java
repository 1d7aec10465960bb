package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for a full-screen ad of the mobile ads service, which is not rebuilt here: no network
 * and no real ad. loadAd marks an ad loaded; show shows a loaded ad, which the user closes at
 * once. The listener hears of each step, and each step is logged under the tag "InterstitialAd".
 */
public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the ad loaded and tells the listener at once, ignoring the request; the real
     * InterstitialAd loads over the network and reports later.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        Log.d(TAG, "loaded " + adUnitId);
        if (listener != null) listener.onAdLoaded();
    }

    public void show() {
        if (!loaded) {
            Log.d(TAG, "not loaded, not shown");
            return;
        }
        loaded = false;
        Log.d(TAG, "shown");
        if (listener != null) {
            listener.onAdOpened();
            Log.d(TAG, "closed");
            listener.onAdClosed();
        }
    }
}
