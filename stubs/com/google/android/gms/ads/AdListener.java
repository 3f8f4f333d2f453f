// Stand-in for Google AdMob's AdListener (no ad service here): the five callbacks, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
