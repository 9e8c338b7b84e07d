/*
 * Stand-in for the full-screen ad (InterstitialAd) of Google's mobile ads SDK, which needs Google's
 * ad servers. Loading reports onAdLoaded at once; show() reports onAdClosed, as a person closing it.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
	this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
	this.listener = listener;
    }

    public void loadAd(AdRequest request) {
	loaded = true;
	if (listener != null) {
	    listener.onAdLoaded();
	}
    }

    public boolean isLoaded() {
	return loaded;
    }

    public void show() {
	loaded = false;
	if (listener != null) {
	    listener.onAdClosed();
	}
    }
}
