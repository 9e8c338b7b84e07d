/*
 * Stand-in for the ad event listener (AdListener) of Google's mobile ads SDK.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
