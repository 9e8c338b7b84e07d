/*
 * Stand-in for the banner size (AdSize) of Google's mobile ads SDK.
 */
package com.google.android.gms.ads;

public final class AdSize {

    /** a banner as wide as the screen */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
