// Stand-in for Google AdMob's banner AdView (no ad service here): an empty View whose every load
// ends unfilled, reported to its listener on the main looper after loadAd has returned.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the library, this works without setAdSize or setAdUnitId.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
