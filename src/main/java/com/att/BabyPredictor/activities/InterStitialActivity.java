package com.att.BabyPredictor.activities;

import android.os.Bundle;

import com.att.BabyPredictor.billing.InAppBillActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * This is where we can work with interstitials.
 * Interstitials are the ads that open on top of the application.
 * 
 * Instructions:
 * 
 * use loadInterstitial() when your activity starts.
 * after the content is loaded call showInterstitial().
 * if the interstitial is not ready it will simply call interstitialAdClosed().
 * if the ad is closed it will call the abstract method interstitialAdClosed()
 * in that method you can continue as normal.
 * 
 */
public abstract class InterStitialActivity extends InAppBillActivity {

    /** a true value means the interstitial is fully loaded */
    public static boolean interstitialRdy = false;

    /** blocks loading a new interstitial while one is already being loaded */
    private boolean interstitialLoading = false;

    /** a reference for interstitial we want to load */
    private InterstitialAd interstitialAd;

    /**
     * Each activity gets its own ad, bound to it and let go with it, and its own loading flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// interstitial vars should be initialized
	prepareInterstitial();
    }

    /** loads an interstitial ad or new ones
     * - used to create the initial interstitial object or to create a new one at any time */
    protected void loadInterstitial() {
	if (interstitialAd == null) {
	    prepareInterstitial();
	}

	requestNewInterstitial();
    }

    /** tries to fill the interstitialAd with a new ad */
    private void requestNewInterstitial() {

	// Only one request runs at a time. A finished load, a failed one or newInterstitial clears the
	// flag.
	if (!interstitialLoading) {
	    interstitialRdy = false;

	    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	    interstitialLoading = true;
	    interstitialAd.loadAd(adRequestBuilder.build()); // calls the method onAdLoaded after it's success

	}

    }

    /** creates an interstitial object in memory
     * without loading it to the screen
     * this object will be used to preload the next interstitial in advance
     * */
    private void prepareInterstitial() {
	interstitialAd = new InterstitialAd(this);
	interstitialAd.setAdUnitId(ADMOBID_INTERSTITIAL);

	interstitialAd.setAdListener(new AdListener() {
	    @Override
	    public void onAdLoaded() {
		interstitialLoaded();
	    }

	    @Override
	    public void onAdClosed() {
		// request a new ad as soon as the old one is closed
		closeAdAndNewInterstitial();
	    }

	    public void onAdLeftApplication() {
		// just leave it
	    }

	    public void onAdFailedToLoad(int errorCode) {
		// a later loadInterstitial may try again
		interstitialLoading = false;
	    }
	});
    }

    /** called externally when you want to show the interstitial ad
     * after that a new interstitial is being loaded for future use */
    protected void showInterstitial() {
	// When no ad is loaded or ads are off, the subclass is still notified, so its flow continues
	// either way. A new ad is requested in both cases.
	if (interstitialAd.isLoaded() && BaseActivity.showAds) {
	    // show the ad
	    interstitialAd.show(); // this will trigger the event
	} else {

	    closeAdAndNewInterstitial();
	}
    }

    private void closeAdAndNewInterstitial() {
	// The next request starts before the subclass callback, which may finish the activity.
	newInterstitial(); // preload

	// notify the subclass
	interstitialAdClosed();
    }

    /** is called after an ad is successfully loaded */
    private void interstitialLoaded() {
	interstitialLoading = false;
	interstitialRdy = true;
    }

    /** loads the next interstitial ad into memory */
    protected void newInterstitial() {
	// Clearing the flag forces a new request even while an earlier one is pending.
	interstitialLoading = false;
	interstitialRdy = false;
	requestNewInterstitial();
    }

    /** is called externally after an ad was closed
     * => call your way forward after this */
    protected abstract void interstitialAdClosed();

}
