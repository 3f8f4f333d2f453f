// Stand-in for Facebook Audience Network's AdSize (no ad service here): only the 50dp banner.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
