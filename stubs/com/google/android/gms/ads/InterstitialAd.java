// Stand-in for Google AdMob's InterstitialAd (no ad service here): it never becomes loaded, and
// show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
