/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Loads at once without network; show() displays nothing, logs "shown" under the tag
 * InterstitialAd and reports the ad closed. */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "shown");
        loaded = false;
        adListener.onAdClosed();
    }
}
