// Stand-in for Facebook Audience Network's Ad (no ad service here): what the listener callbacks name.
package com.facebook.ads;

public interface Ad {
}
