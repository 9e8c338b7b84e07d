/*
 * Shows the welcome screen, with a styled title, an explanation and a start button, and gates ads
 * on a one-time data privacy consent stored in preferences. onCreate starts ads at once when the
 * consent value exists. Otherwise onResume shows the consent dialog each time the screen resumes
 * until the user agrees, which stores the value and starts ads. Every resume also checks the
 * in-app purchase state: an unknown state starts the billing helper, and a known one goes through
 * updateUiAfterPremiumCheck.
 */
package com.att.BabyPredictor.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.InAppBillActivity;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.ATT_Constants;
import com.att.BabyPredictor.data.Util;
import com.att.aboutscreen.DataPrivacyActivity;

/**
 * <p>The startscreen. Welcomes users, presents a data privacy statement on first run and opens BabyPredictorActivity</p>
 *
 */
public class StartScreen extends InAppBillActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_start_screen);
		Button but=(Button)findViewById(R.id.StartApp);
		but.setText(getString(R.string.startApp));  
		but.setTextSize(25);
		but.setTextColor(Color.WHITE);
		but.setShadowLayer(2.5f, 2.5f, 2.5f, Color.rgb(255, 0, 255));
		but.setTypeface(Typeface.createFromAsset(getAssets(),Util.FONT_PENGUIN));
		
		but.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// Finishing after the launch removes the start screen, so Back from the predictor
            	// does not return here.
            	Intent in=new Intent(StartScreen.this,BabyPredictorActivity.class);
            	startActivity(in);
            	finish();
            	overridePendingTransition(R.anim.rightin, R.anim.leftout);
            }
        });
		TextView tw = (TextView)findViewById(R.id.title_start);
		tw.setText(getString(R.string.app_name));
		tw.setBackgroundColor(Color.TRANSPARENT);
		tw.setTextColor(Color.WHITE);
		tw.setShadowLayer(2.5f, 2.5f, 2.5f, Color.rgb(255, 0, 255));
		tw.setTextSize(45);
		tw.setTypeface(Typeface.createFromAsset(getAssets(),Util.FONT_PRECIOUS));

		TextView tw1 = (TextView)findViewById(R.id.explanation);
		tw1.setTypeface(Typeface.createFromAsset(getAssets(),Util.FONT_PENGUIN));
		tw1.setText(getString(R.string.explanation));
		tw1.setBackgroundColor(Color.TRANSPARENT);
		tw1.setTextColor(Color.WHITE);
		tw1.setShadowLayer(.5f, .5f, .5f, Color.rgb(255, 0, 255));
		// The size comes from the display height through getOptimalFontSize, so the explanation
		// scales with the screen.
		tw1.setTextSize(getOptimalFontSize());
		
		// Any non-null stored value counts as consent; only the positive dialog button writes it.
		String firstStart=ATTPrefUtil.getStringPref(this,ATT_Constants.KEY_FIRSTSTART);
    	if (firstStart!=null)
    	{
    		startAdmob();
    	}
	}
	
	// Quadratic fit of the explanation font size to the display height
	private int getOptimalFontSize() {
		// Worked example: a height of 1280 gives -0.0000071334*1280*1280 ≈ -11.69 plus
		// 0.02956081*1280 ≈ 37.84, so about 26.15, which is truncated to 26.
		int x = getDisplayHeight();
		float part1=(float)-0.0000071334*x*x;
		float part2 = (float) 0.02956081 * x;
		return (int) (part1+part2);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.start_menu, menu);
		return true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		String firstStart=ATTPrefUtil.getStringPref(this,ATT_Constants.KEY_FIRSTSTART);
    	// The dialog is built in onResume rather than onCreate, so it appears again after the
    	// privacy page closes and on every later resume until consent is stored.
    	if (firstStart==null)
    	{  
        	// Handle the buttons of the data privacy dialog
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                    	ATTPrefUtil.putToPrefs(StartScreen.this,ATT_Constants.KEY_FIRSTSTART, "1");
                    	startAdmob();
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                    	// Opening the privacy page dismisses the dialog without storing consent;
                    	// onResume shows it again when the user returns.
                    	Intent in=new Intent(StartScreen.this,DataPrivacyActivity.class);
                    	startActivity(in);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                    	finishAffinity();
                        System.exit(0);
                        break;
                    }
                }
            };
            
            String text=getString(R.string.startAppDataPrivacy);
            String no=getString(R.string.startAppDataPrivacyNo);
            String show=getString(R.string.startAppDataPrivacyShow);
            String ok=getString(R.string.startAppDataPrivacyAgree);
            
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(text).setPositiveButton(ok, dialogClickListener)
            .setNeutralButton(show, dialogClickListener)
            .setNegativeButton(no, dialogClickListener).show();
    	}
    	
        //check the in-app purchase state
    	if (isAdFree()==null)
		{
			// isAdFree returns a Boolean where null means the purchase state is not yet known. In
			// that case the billing helper is started; otherwise the cached state is applied
			// directly.
			initInAppHelper(true);
		}
		else
		{
			updateUiAfterPremiumCheck(false);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menuMain_About: {
			Intent in = new Intent(this, AboutActivity.class);
			startActivity(in);
			overridePendingTransition(R.anim.rightin, R.anim.leftout);
			break;
		}
		case R.id.menuMain_MoreApps: {
			Intent in =new Intent(this,App3Apps.class);
	    	startActivity(in);
	    	overridePendingTransition(R.anim.rightin, R.anim.leftout);
			break;
		}
		}
		// Returns true for every item, including ids this switch does not handle.
		return true;
	}
	
	@Override
	public void updateUiAfterPremiumCheck(boolean hasFailure) {
		// Only a confirmed true hides ads; a null or false state leaves them as they are.
		Boolean premium=isAdFree();
		if (premium!=null && premium)
		{
			dontShowAds();
		}
	}
}
