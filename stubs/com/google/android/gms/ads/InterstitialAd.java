// Stand-in for Google AdMob's InterstitialAd (no ad service here): it is loaded only when a test
// sets loaded, and show() displays nothing and reports the ad closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Unlike the library, this throws when no listener is set.
        listener.onAdClosed();
    }
}
