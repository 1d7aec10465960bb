package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads service's listener, which is not rebuilt here: InterstitialAd tells
 * it what happens to its ad. Every event does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
