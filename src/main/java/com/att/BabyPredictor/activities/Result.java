/*
 * Shows the predicted baby names for the parents entered on the input screen. The names come from
 * BabyPredictorActivity's static fields and the results from the static calc, so a null calc sends
 * the user back to input and ends this activity. Otherwise the screen fills one, two or three
 * child views, builds the share text and counts the use toward a rating prompt. Each resume checks
 * the in-app purchases, which can hide ads and change or hide the go-pro button.
 */
package com.att.BabyPredictor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.GoProActivity;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.Calculation;
import com.att.BabyPredictor.data.Child;
import com.att.BabyPredictor.data.Gender;
import com.att.BabyPredictor.data.RatingDialog;
import com.att.BabyPredictor.data.TypeOfRelation;
import com.att.BabyPredictor.data.Util;

/**
 * Dies ist die Ergebnis-Activity
 * 
 */
public class Result extends ShareActivity {
    /**
     * Shared through the class rather than an intent; doCalcLogic treats null as meaning the input
     * activity did not produce a current result.
     */
    public static Calculation calc = null;
    private RatingDialog ratingDialog;
    public static boolean homoChecked = false;

    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// The layout must be set before startAdmob, because the banner is added to the adContainer
	// view found in this layout.
	setContentView(R.layout.layout_result);
	startAdmob();

	// from main
	if (BabyPredictorActivity.fathername == null || BabyPredictorActivity.mothername == null) {
	    // Only shows a dialog that finishes on OK; onCreate goes on, so the parent names may still
	    // print as "null".
	    showInactivityAlert(getString(R.string.error), getString(R.string.inactivityMsg));
	}

	// A finish() inside doCalcLogic does not end onCreate, so it ends here when calc is null.
	doCalcLogic();
	// Stops here so no buttons, usage count or share logic run for an activity that is already
	// closing.
	if (isFinishing()) {
	    return;
	}
	setUpButtons();
	increaseUsage();

	// Runs after doCalcLogic, which has already passed the share text to setShareMessage.
	sharelogic();
    }

    private void setUpButtons() {
	// more apps link
	TextView otherapps = (TextView) findViewById(R.id.otherapps);
	otherapps.setText(Html.fromHtml("<u>" + getString(R.string.moreApps) + "</u>"));
	otherapps.setTextColor(Color.BLUE);
	otherapps.setOnClickListener(new View.OnClickListener() {

	    public void onClick(View v) {
		Intent moreAppsIntent = new Intent(Result.this, App3Apps.class);
		startActivity(moreAppsIntent);
		overridePendingTransition(R.anim.rightin, R.anim.leftout);
	    }

	});

	// back button
	ImageView backImg = (ImageView) findViewById(R.id.image_result_back);
	backImg.setOnClickListener(new View.OnClickListener() {

	    public void onClick(View v) {
		onBackPressed();
	    }

	});

	// go premium button
	Button goProBut = (Button) findViewById(R.id.but_goPro);
	// Without a connection the purchase screen cannot be used, so the button is hidden. A later
	// premium check may also relabel or hide it.
	if (hasNetworkConnection()) {
	    goProBut.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
		    // try the GoProActivity
		    Intent gopro = new Intent(Result.this, GoProActivity.class);
		    startActivity(gopro);
		    overridePendingTransition(R.anim.rightin, R.anim.leftout);
		}

	    });
	} else {
	    // don't
	    goProBut.setVisibility(View.GONE);
	}

	// babName button
	Button goBabyBrowser = (Button) findViewById(R.id.but_babynameBrowser);
	goBabyBrowser.setOnClickListener(new View.OnClickListener() {

	    public void onClick(View v) {
		tryStartBabyNameBrowser();
	    }

	});

    }

    private void doCalcLogic() {
	// For parents A and B this gives "A + B", used in the title and in every share message.
	String parents = BabyPredictorActivity.fathername + " + " + BabyPredictorActivity.mothername;

	// important for multiple cases
	TextView tw = (TextView) findViewById(R.id.moreThanOneChild);
	tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.parseColor("#81DAF5"));

	TextView heading = (TextView) findViewById(R.id.childHeading);
	heading.setShadowLayer(0.5f, 0.5f, 0.5f, Color.parseColor("#81DAF5"));

	TextView cn1 = (TextView) findViewById(R.id.childName1);
	TextView cn2 = (TextView) findViewById(R.id.childName2);
	TextView cn3 = (TextView) findViewById(R.id.childName3);

	String forFacebook = "";

	// Starts the input activity and finishes, but only returns from this method; onCreate checks
	// isFinishing afterwards.
	if (calc == null) {
	    // didn't reach this from the input activity
	    Intent in = new Intent(this, BabyPredictorActivity.class);
	    startActivity(in);
	    overridePendingTransition(R.anim.leftin, R.anim.rightout);
	    showLongToast(R.string.notActualAnymore);
	    finish();
	    return;

	} else {

	    int size = getOptimalFontSize();

	    // Überschrift
	    TextView titleView = (TextView) findViewById(R.id.titleView);
	    titleView.setShadowLayer(0.5f, 0.5f, 0.5f, Color.parseColor("#6A0888"));
	    titleView.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN));

	    titleView.setTextSize(size);

	    // Gay couples get a title asking them to choose a surrogate mother; all other relations
	    // get the plain result title.
	    if (calc.getRelationType() == TypeOfRelation.GAY) {
		titleView.setText(getString(R.string.choseSurrogateMother) + " " + parents);
	    } else {
		titleView.setText(getString(R.string.Result) + " " + parents);
	    }

	    // Name
	    if (calc.getChildren().length > 1) {

		heading.setText(getString(R.string.youShouldNameThem) + ":");

		setChild(calc.getChildren()[0], cn1);
		setChild(calc.getChildren()[1], cn2);

		String text = "";
		if (calc.getChildren().length == 2) {
		    text = getString(R.string.grats_twins);
		    ((RelativeLayout) findViewById(R.id.screen_main)).setBackgroundResource(R.drawable.twins_bg);

		    forFacebook = parents + " " + getString(R.string.fb_areGetting) + " " + calc.getChildrenTypes()
			    + "\n" + getString(R.string.fb_names) + ": " + calc.getChildren()[0].getName() + ", "
			    + calc.getChildren()[1].getName();
		} else {
		    text = getString(R.string.grats_triplets);

		    setChild(calc.getChildren()[2], cn3);

		    forFacebook = parents + " " + getString(R.string.fb_areGetting) + " " + calc.getChildrenTypes()
			    + "\n" + getString(R.string.fb_names) + ": " + calc.getChildren()[0].getName() + ", "
			    + calc.getChildren()[1].getName() + ", " + calc.getChildren()[2].getName();
		}
		tw.setText(text + "\n" + calc.getChildrenTypes());

	    } else {
		// ONLY one baby
		Child c = calc.getChildren()[0];

		// gender logic
		int draw = R.drawable.female_small_trans;
		// Any gender other than MALE takes the girl texts and icon.
		if (c.getGender() == Gender.MALE) {
		    tw.setText(getString(R.string.grats_boy));
		    heading.setText(getString(R.string.youShouldNameHim) + ": ");
		    draw = R.drawable.male_small_trans;

		    cn1.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLUE);

		    forFacebook = parents + " " + getString(R.string.fb_areGetting) + " "
			    + getString(R.string.fb_aBoy) + "\n" + getString(R.string.fb_name) + ": "
			    + c.getName();
		} else {
		    tw.setText(getString(R.string.grats_girl));
		    heading.setText(getString(R.string.youShouldNameHer) + ": ");

		    cn1.setShadowLayer(0.5f, 0.5f, 0.5f, Color.MAGENTA);

		    forFacebook = parents + " " + getString(R.string.fb_areGetting) + " "
			    + getString(R.string.fb_aGirl) + "\n" + getString(R.string.fb_name) + ": "
			    + c.getName();
		}

		// The locale's country is passed to getWeight.
		String locCountry = getResources().getConfiguration().locale.getCountry();

		cn1.setText("  " + c.getName() +
			"\n  " + getString(R.string.estimatedWeight) + ": " + c.getWeight(locCountry));

		Drawable topImg = getResources().getDrawable(draw);
		cn1.setCompoundDrawablesWithIntrinsicBounds(topImg, null, null, null);

		cn1.setVisibility(View.VISIBLE);
		ImageView iv = (ImageView) findViewById(R.id.iv_baby);

		iv.setImageResource(c.getPicture());
		iv.setVisibility(View.VISIBLE);
	    }

	    // to set the share message
	    setShareMessage(forFacebook);

	}

    }

    /** shows name, estimated weight and gender icon of a child in the given view
     * 
     * @param c
     * @param tw */
    private void setChild(Child c, TextView tw) {
	// The country decides how getWeight formats the weight.
	String locCountry = getResources().getConfiguration().locale.getCountry();

	// gender logic
	int draw = R.drawable.female_small_trans;
	// Magenta is the default shadow, replaced by blue for a boy.
	tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.MAGENTA);
	if (c.getGender() == Gender.MALE) {
	    draw = R.drawable.male_small_trans;
	    tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLUE);

	}

	tw.setText("  " + c.getName() +
		"\n  " + getString(R.string.estimatedWeight) + ": " + c.getWeight(locCountry));
	Drawable topImg = getResources().getDrawable(draw);
	tw.setCompoundDrawablesWithIntrinsicBounds(topImg, null, null, null);
	tw.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
	// The base call finishes this activity; the input activity is then started again, with the
	// reverse slide used when going back.
	super.onBackPressed();
	Intent in = new Intent(this, BabyPredictorActivity.class);
	startActivity(in);
	overridePendingTransition(R.anim.leftin, R.anim.rightout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.start_menu, menu);
	return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

	switch (item.getItemId()) {

	case R.id.menuMain_About:

	    Intent in = new Intent(this, AboutActivity.class);
	    startActivity(in);
	    overridePendingTransition(R.anim.rightin, R.anim.leftout);
	    break;

	case R.id.menuMain_MoreApps:
	    Intent in2 = new Intent(this, App3Apps.class);
	    startActivity(in2);
	    overridePendingTransition(R.anim.rightin, R.anim.leftout);
	    break;
	}

	// Returns true for every item, including ones not matched by the switch.
	return true;
    }

    @Override
    public void updateUiAfterPremiumCheck(boolean hasFailure) {
	// test for premium or adfree addon
	boolean adf = false;
	// A null result counts as not owned, the same as false.
	Boolean adfree = adFreeAddon();
	if (adfree != null && adfree) {
	    adf = true;
	}
	boolean prem = false;
	Boolean premium = premiumAddon();
	if (premium != null && premium) {
	    prem = true;
	}

	// Ad-free only: the button now offers premium and ads stop. Premium: the button is hidden and
	// ads stop. Neither: nothing changes.
	if (adf && !prem) {
	    ((Button) findViewById(R.id.but_goPro)).setText(R.string.goPremiumButton);
	    dontShowAds();
	} else {
	    if (prem) {
		findViewById(R.id.but_goPro).setVisibility(View.GONE);
		dontShowAds();
	    }
	}

    }

    @Override
    protected void onResume() {
	super.onResume();

	// A null result means no purchase check has run yet, so the in-app helper is started;
	// otherwise the known result is applied at once.
	if (isAdFree() == null) {
	    // initializes the test for inapp purchases
	    initInAppHelper(true);
	} else {
	    // results available immediately
	    updateUiAfterPremiumCheck(false);
	}

    }

    private void increaseUsage() {
	boolean b = ATTPrefUtil.getBooleanPref(this, RatingDialog.DONTSHOWRATINGAGAIN, false);
	if (!b) {
	    int timesUsed = PreferenceManager.getDefaultSharedPreferences(this).getInt(
		    RatingDialog.TIMESUSEDKEY, -1);
	    // -1 is the default when the key was never stored, so the first result counts as use 1.
	    if (timesUsed == -1) {
		timesUsed = 1;
	    } else {
		timesUsed += 1;
	    }
	    ATTPrefUtil.putToPrefs(this, RatingDialog.TIMESUSEDKEY, timesUsed);
	    // ask for a rating after a few uses
	    if (timesUsed >= RatingDialog.TIMESTOSHOWRATING) {
		ratingDialog = new RatingDialog(this);
		ratingDialog.show();

	    }
	}
    }

    // calculates a font size from the display height
    private int getOptimalFontSize() {
	int x = getDisplayHeight();
	// A downward parabola in the display height: 800 px gives about 19.08, which becomes 19, and
	// 1280 px gives 26. It peaks near 2072 px at about 30.6.
	return (int) (-7.1334e-6f * x * x + 0.02956081f * x);
    }
}
