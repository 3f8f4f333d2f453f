// Stand-in for Facebook Audience Network's banner AdView (no ad service here): an empty View whose
// load ends unfilled, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
