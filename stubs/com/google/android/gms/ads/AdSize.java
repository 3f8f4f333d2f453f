// Stand-in for Google AdMob's AdSize (no ad service here): only the banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
