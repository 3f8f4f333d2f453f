// Stand-in for Facebook Audience Network's InterstitialAd (no ad service here): it never becomes
// loaded, each load is reported to the listener as onError on the main looper, and show() does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
