// Stand-in for Facebook Audience Network's AdError (no ad service here): the one error it reports.
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
