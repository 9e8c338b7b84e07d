package com.att.BabyPredictor.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.att.BabyPredictor.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * This class does all the main business logic that is needed in all activities.
 * It's for common business logic. It basicly makes our life a little easier and
 * makes the coding clearer because we don't need to recode everything again and
 * again and simply have useful helper function here.
 * 
 */
public abstract class BaseActivity extends Activity {

    private AdView adView;
    /**
     * Static, so every activity in the process shares it. Once dontShowAds clears it, nothing here
     * sets it back to true until the process restarts.
     */
    public static boolean showAds = true;

    private final String ADMOBID_BANNER = "ca-app-pub-0000000000000000/0000000000";
    protected final String ADMOBID_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";

    public final static boolean EASYMODE = false;
    public static final boolean ISTESTRUN = false;
    public static final String LINKONGOOGLEPLAY = "http://play.google.com/store/apps/details?id=com.att.BabyPredictor";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Must run before any setContentView call, so subclasses have to call super.onCreate before
	// setting their layout. Requesting a window feature after the content is set throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    /**
     * The first call builds and attaches the banner, and later calls only load a fresh ad into it.
     * The layout must already be set, because the container is looked up by id.
     */
    public void startAdmob() {
	if (!showAds) {
	    return;
	}

	if (adView == null) {
	    prePareAdMobBanner();
	} else {
	    getAdmobBannerNotNull();
	}
    }

    /**
     * The ad is requested only after the view is attached to adContainer. A layout without that
     * container gets a banner object but no request.
     */
    private void prePareAdMobBanner() {
	if (!showAds) {
	    return;
	}

	adView = new AdView(this);
	adView.setAdUnitId(ADMOBID_BANNER);
	adView.setAdSize(AdSize.SMART_BANNER);

	// add view
	RelativeLayout layout = (RelativeLayout) findViewById(R.id.adContainer);
	if (layout != null) {
	    layout.addView(adView);
	    getAdmobBannerNotNull();
	}

    }

    /** turns ads off for good and hides the banner */
    protected void dontShowAds() {
	// This reaches all activities through the static flag. The destroyed adView is let go, so no
	// later pause, resume or load reaches it.
	showAds = false;

	if (adView != null) {
	    adView.pause();
	    adView.destroy();
	    adView = null;
	}
	RelativeLayout layout = (RelativeLayout) findViewById(R.id.adContainer);
	if (layout != null) {
	    layout.setVisibility(View.GONE);
	}

    }

    /** stops and hides the banner ad of this activity */
    protected void hideBannerAd() {
	// Unlike dontShowAds, this leaves showAds untouched, so other activities keep their banners.
	if (adView != null) {
	    adView.pause();
	    adView.destroy();
	    adView = null;
	}
	RelativeLayout layout = (RelativeLayout) findViewById(R.id.adContainer);
	if (layout != null) {
	    layout.setVisibility(View.GONE);
	}
    }

    /** creates the ad banner or loads a new ad into it */
    public void getAdmobBanner() {
	// create the ad
	if (adView == null) {
	    prePareAdMobBanner();
	} else {
	    getAdmobBannerNotNull();
	}

    }

    /**
     * Expects adView to be non-null. Both callers check that first.
     */
    private void getAdmobBannerNotNull() {
	if (!showAds) {
	    return;
	}

	AdRequest.Builder requestBuilder = new AdRequest.Builder();

	// use family friendly ads
	Bundle extras = new Bundle();
	// The AdMob adapter reads this network extra and limits served ads to the general-audience
	// rating.
	extras.putString("max_ad_content_rating", "G");
	requestBuilder.addKeyword("baby");
	requestBuilder.addKeyword("mother");
	requestBuilder.addKeyword("children");

	requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

	// keep the ad from taking the focus
	adView.setFocusable(false);
	// Only the children present at this moment are made non-focusable. This keeps key and D-pad
	// focus on the app's own views instead of the banner.
	for (int i = 0; i < adView.getChildCount(); i++) {
	    adView.getChildAt(i).setFocusable(false);
	}

	if (showAds) {
	    adView.loadAd(requestBuilder.build());
	}

    }

    @Override
    protected void onResume() {
	super.onResume();
	// Resume any paused views
	if (adView != null && showAds) {
	    adView.resume();
	}
    }

    @Override
    protected void onDestroy() {
	// Destroy any views
	if (adView != null) {
	    adView.destroy();
	}

	super.onDestroy();
    }

    @Override
    protected void onPause() {
	// Pause any views
	if (adView != null) {
	    adView.pause();
	}

	super.onPause();
    }

    /** finishes the activity after clicked OK
     * 
     * @param titleString
     * @param contentString */
    public void showInactivityAlert(String titleString, String contentString) {
	// The activity finishes only through the OK button. Cancelling with the back key closes just
	// the dialog.
	new AlertDialog.Builder(this)
		.setTitle(titleString)
		.setMessage(contentString)
		.setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
		.setNeutralButton("OK", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int whichButton) {
			finish();
			overridePendingTransition(R.anim.leftin, R.anim.rightout);

		    }
		}).show();
    }

    /** shows a dialog with a title, a text, an icon and an OK button<br />
     * (layout dialog_help)
     * 
     * @param titleString
     * @param contentString
     * @param imageDrawable */
    protected void showDialog(String titleString, String contentString, int imageDrawable) {
	// The left-icon feature must be requested before setContentView. The icon drawable is set only
	// after show, once the dialog window exists.
	final Dialog bigDialog = new Dialog(this, R.style.cust_dialog);

	// this is where we can set the DrawableFeature
	bigDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
	bigDialog.setContentView(R.layout.dialog_help);
	bigDialog.setTitle(titleString);
	bigDialog.show();
	TextView tw = (TextView) bigDialog.findViewById(R.id.action_Text);
	tw.setText(contentString);

	// the only button
	final Button help_npBut = (Button) bigDialog.findViewById(R.id.npButNegative);
	help_npBut.setText("OK");
	help_npBut.setOnClickListener(new View.OnClickListener() {

	    public void onClick(View v) {
		// close the dialog
		bigDialog.dismiss();
	    }
	});

	bigDialog.show();

	// this is the setting of our drawable feature
	bigDialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, imageDrawable);

    }

    protected void showLongToast(int stringId) {
	showToast(getString(stringId), Toast.LENGTH_LONG);
    }

    protected void showShortToast(int stringId) {
	showToast(getString(stringId), Toast.LENGTH_SHORT);
    }

    /**
     * @param message
     * @param duration
     *            : Toast.LENGTH_LONG or Toast.LENGTH_SHORT
     */
    private void showToast(String message, int duration) {
	Toast.makeText(this, message, duration).show();
    }

    /** helper function to check for a connected wifi or mobile network */
    protected boolean hasNetworkConnection() {
	boolean haveConnectedWifi = false;
	boolean haveConnectedMobile = false;

	ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

	NetworkInfo[] netInfo = cm.getAllNetworkInfo();
	for (NetworkInfo ni : netInfo) {

	    if ("WIFI".equalsIgnoreCase(ni.getTypeName())) {
		if (ni.isConnected()) {
		    haveConnectedWifi = true;
		}
	    }
	    if ("MOBILE".equalsIgnoreCase(ni.getTypeName())) {
		if (ni.isConnected()) {
		    haveConnectedMobile = true;
		}
	    }
	}
	return haveConnectedWifi || haveConnectedMobile;

    }

    // for responsiveness calculations
    protected int getDisplayHeight() {
	// Height in pixels for the current orientation, so landscape gives a smaller value.
	Display display = getWindowManager().getDefaultDisplay();

	DisplayMetrics outMetrics = new DisplayMetrics();
	display.getMetrics(outMetrics);
	return outMetrics.heightPixels;
    }

}
