/*
 * Main input screen that collects a thumbprint flag and a name for each parent, then starts a
 * prediction. The parent state sits in static fields, so it survives between this screen, the
 * thumbprint screen and the name dialog, and onResume repaints the buttons from it. The calculate
 * button checks the inputs and reuses or builds a Calculation, which it hands to Result through
 * Result.calc. It may then ask about a same-sex relation before goToResult starts worker threads
 * that animate the views. The last thread messages the handler, and changeToResult then shows an
 * interstitial or opens Result directly.
 */
package com.att.BabyPredictor.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.nameinput.NameDialog;
import com.att.BabyPredictor.billing.GoProActivity;
import com.att.BabyPredictor.data.ATTPrefUtil;
import com.att.BabyPredictor.data.ATT_Constants;
import com.att.BabyPredictor.data.Att_Animation;
import com.att.BabyPredictor.data.Calculation;
import com.att.BabyPredictor.data.Gender;
import com.att.BabyPredictor.data.RdyHandler;
import com.att.BabyPredictor.data.SupportedAnimations;
import com.att.BabyPredictor.data.TypeOfRelation;
import com.att.BabyPredictor.data.Util;

import java.util.HashMap;

public class BabyPredictorActivity extends InterStitialActivity {

	private Button fatherTPbutton;
	private Button MotherTPbutton;
	/**
	 * Static, so the flags outlive this activity instance; this class only reads them or clears
	 * them on reset, and a true value switches the matching thumb button to its green frame.
	 */
	public static boolean maleFingerPrintSet = false;
	public static boolean femaleFingerPrintSet = false;
	private Button fatherbutton;
	private Button motherbutton;
	/**
	 * An empty string means no name was entered yet; onResume turns null back into empty so the
	 * equals checks elsewhere cannot throw.
	 */
	public static String fathername = "";
	public static String mothername = "";
	private Button calcButton;
	private RdyHandler mHandler;
	/**
	 * The last Calculation used; once it is set, later calculations go through the static map
	 * instead of always building a new one.
	 */
	public static Calculation calc;
	private static HashMap<String, Calculation> calcMap;
	/**
	 * True from the start of the result animation until the next onResume; while set, onKeyUp
	 * swallows every key.
	 */
	private boolean calculating;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main);
        startAdmob();
	    if(showAds)
	        loadInterstitial();
		// The handler must exist before any click can reach startAnimProcess, which posts to it
		// from worker threads.
		mHandler = new RdyHandler(this);
		initButtons();
		setTextViews();
	}

	private void setTextViews() {
		int size=getOptimalFontSize();
		TextView tw= (TextView) findViewById(R.id.mainHeading);
		tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLUE);
		tw.setTextSize(size);
		tw.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN));
		
		tw=(TextView)findViewById(R.id.maleTxt);
		tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
		tw.setTextSize(size);
		tw.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN));
		tw=(TextView)findViewById(R.id.femaleTxt);
		tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLACK);
		tw.setTextSize(size);
		tw.setTypeface(Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN));
		tw = (TextView) findViewById(R.id.mainTitle);
		tw.setText(getString(R.string.app_name));
		tw.setBackgroundColor(Color.TRANSPARENT);
		tw.setTextColor(Color.WHITE);
		tw.setShadowLayer(2.5f, 2.5f, 2.5f, Color.rgb(255, 0, 255));
		tw.setTextSize(45);
		tw.setTypeface(Typeface.createFromAsset(getAssets(),
				Util.FONT_PRECIOUS));		
	}

	private void initButtons() {
		// When the activity is recreated with a thumbprint already taken, the green frame is
		// restored at once instead of waiting for onResume.
		fatherTPbutton = (Button) findViewById(R.id.but_ThumbMale);
		if (maleFingerPrintSet) {
			fatherTPbutton
					.setBackgroundResource(R.drawable.button_greenframe_male);
		}
		fatherTPbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The gender is set on a static field before launch because the intent carries no
				// extras.
				ThumbPrint.gender = Gender.MALE;
				Intent in = new Intent(BabyPredictorActivity.this,
						ThumbPrint.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});

		MotherTPbutton = (Button) findViewById(R.id.but_ThumbFemale);
		if (femaleFingerPrintSet) {
			MotherTPbutton
					.setBackgroundResource(R.drawable.button_greenframe_female);
		}
		MotherTPbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ThumbPrint.gender = Gender.FEMALE;
				Intent in = new Intent(BabyPredictorActivity.this,
						ThumbPrint.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});

		fatherbutton = (Button) findViewById(R.id.but_NameMale);
		if (!fathername.equals("")) {
			fatherbutton.setText(fathername);
			fatherbutton
					.setBackgroundResource(R.drawable.button_greenframe_male);
		}

		fatherbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new NameDialog(BabyPredictorActivity.this, Gender.MALE);

			}
		});
		motherbutton = (Button) findViewById(R.id.but_NameFemale);
		if (!mothername.equals("")) {
			motherbutton.setText(mothername);
			motherbutton
					.setBackgroundResource(R.drawable.button_greenframe_female);
		}
		motherbutton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				new NameDialog(BabyPredictorActivity.this, Gender.FEMALE);
			}
		});
		calcButton = (Button) findViewById(R.id.but_Calc);
		calcButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// One line is added per missing item, so with only the mother's name missing the
				// dialog shows a single line.
				if (dataMissing()) {
					String whatsmissing = "";
					if (!maleFingerPrintSet)
						whatsmissing += getString(R.string.thumbprint) + " ("
								+ getString(R.string.father) + ") "
								+ getString(R.string.isMissing) + "\n";
					if (!femaleFingerPrintSet)
						whatsmissing += getString(R.string.thumbprint) + " ("
								+ getString(R.string.mother) + ") "
								+ getString(R.string.isMissing) + "\n";
					if (fathername.equals(""))
						whatsmissing += getString(R.string.name) + " ("
								+ getString(R.string.father) + ") "
								+ getString(R.string.isMissing) + "\n";
					if (mothername.equals(""))
						whatsmissing += getString(R.string.name) + " ("
								+ getString(R.string.mother) + ") "
								+ getString(R.string.isMissing) + "\n";

					showDialog(getString(R.string.error), whatsmissing,
							R.drawable.error);
				} else {
					// These two buttons are hidden only on the success path, before any dialog or
					// animation starts.
					findViewById(R.id.but_goPro).setVisibility(View.GONE);
					findViewById(R.id.but_about).setVisibility(View.GONE);
					// The first run builds a Calculation and seeds the map. Later runs look up the
					// pair, and a miss builds and stores a new one, so repeated pairs reuse their
					// earlier result.
					if (calc == null) {
						calc = new Calculation(fathername, mothername,
								BabyPredictorActivity.this);
						if (calcMap == null)
							calcMap = new HashMap<String, Calculation>();
						calcMap.put(calc.getId(), calc);
					} else {
						// The key is both names lowercased and joined, for example "Tom" and "Ann"
						// give "tomann", so a change of case alone still finds the same entry.
						calc = calcMap.get(fathername.toLowerCase()
								+ mothername.toLowerCase());
						if (calc == null) {
							calc = new Calculation(fathername, mothername,
									BabyPredictorActivity.this);
							calcMap.put(calc.getId(), calc);
						}
					}
					// Result.calc is set before the relation check because the dialog's handlers
					// change the relation type through Result.calc, which here is the same object
					// as calc.
					Result.calc = calc;
					TypeOfRelation type = calc.getRelationType();
					if (type == TypeOfRelation.LESBO
							|| type == TypeOfRelation.GAY) {
						checkForGayOrLesbian(type);
					} else {
						goToResult();
					}
				}
			}

		});
		// Any stored value, not just "1", hides the button; only a missing preference leaves it
		// shown and clickable.
		String showLoveMatch = ATTPrefUtil.getStringPref(this,
				Util.DONTSHOWGETLOVEMATCHBUTTON);
		Button loveMatch = (Button) findViewById(R.id.but_GoLoveMatch);
		if (showLoveMatch != null)
			loveMatch.setVisibility(View.GONE);
		else {
			loveMatch.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					startAnotherActivity();
				}
			});
		}

		Button goProBut = (Button) findViewById(R.id.but_goPro);

		// Without a network connection the upgrade button is hidden and gets no listener.
		if (hasNetworkConnection()) {
			goProBut.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent in = new Intent(BabyPredictorActivity.this,
							GoProActivity.class);
					startActivity(in);
					overridePendingTransition(R.anim.rightin, R.anim.leftout);
				}
			});
		} else
			goProBut.setVisibility(View.GONE);
		Button aboutButton = (Button) findViewById(R.id.but_about);
		aboutButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(BabyPredictorActivity.this,
						AboutActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});
	}

	/**
	 * Stores the name statically and shows it on the button at once, so the screen matches the
	 * state without waiting for onResume.
	 */
	public void fathernameSet(String name) {
		fathername = name;
		fatherbutton.setText(fathername);
		fatherbutton.setBackgroundResource(R.drawable.button_greenframe_male);
	}

	public void mothernameSet(String name) {
		mothername = name;
		motherbutton.setText(mothername);
		motherbutton.setBackgroundResource(R.drawable.button_greenframe_female);
	}

	private void checkForGayOrLesbian(final TypeOfRelation type) {
		String title = getString(R.string.gay);
		String msg = getString(R.string.gayRelation);
		if (type == TypeOfRelation.LESBO) {
			title = getString(R.string.lesbian);
			msg = getString(R.string.lesbianRelation);
		}
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setMessage(msg);
		alert.setIcon(android.R.drawable.ic_menu_help);
		alert.setPositiveButton(getString(R.string.yes),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Yes keeps the detected same-sex type, set explicitly on the shared
						// calculation before the result flow continues.
						if (type == TypeOfRelation.LESBO) {
							Result.calc.setRelationType(TypeOfRelation.LESBO);
						} else
							Result.calc.setRelationType(TypeOfRelation.GAY);
						goToResult();
					}
				});
		alert.setNegativeButton(getString(R.string.no),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// No overrides the detected type with HETERO, and the result flow goes on
						// as well.
						Result.calc.setRelationType(TypeOfRelation.HETERO);
						goToResult();
					}
				});

		alert.show();
	}

	@Override
	protected void onResume() {
		// Repaints from the static state, which the thumbprint screen or the name dialog may have
		// changed while this screen was in the background.
		if (maleFingerPrintSet) {
			fatherTPbutton
					.setBackgroundResource(R.drawable.button_greenframe_male);
		}
		if (femaleFingerPrintSet) {
			MotherTPbutton
					.setBackgroundResource(R.drawable.button_greenframe_female);
		}
		if(fathername==null)
			fathername="";
		if (!fathername.equals("")) {
			fatherbutton
					.setBackgroundResource(R.drawable.button_greenframe_male);
		}
		if(mothername==null)
			mothername="";
		if (!mothername.equals("")) {
			motherbutton
					.setBackgroundResource(R.drawable.button_greenframe_female);
		}
		// Cleared before the base call so keys work again after returning from another screen.
		calculating = false;
		super.onResume();
	    // A null isAdFree means no cached answer, so the in-app helper is started; otherwise the
	    // UI is updated from the stored state without a failure.
	    if(isAdFree()==null)
	        initInAppHelper(true);
	    else
	        updateUiAfterPremiumCheck(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning true marks every key-up as handled while the animation runs, so the base key
		// handling is skipped.
		return calculating ? true : super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.menuMain_About:
			Intent in = new Intent(BabyPredictorActivity.this,
					AboutActivity.class);
			startActivity(in);
			overridePendingTransition(R.anim.rightin, R.anim.leftout);
			break;
		case R.id.menuMain_MoreApps:
			in = new Intent(BabyPredictorActivity.this, App3Apps.class);
			startActivity(in);
			overridePendingTransition(R.anim.rightin, R.anim.leftout);
			break;
		// Reset restores default frames and labels and clears the static names and flags; calc and
		// its map are kept.
		case R.id.menuMain_Reset:
			fatherTPbutton.setBackgroundResource(R.drawable.button_male);
			MotherTPbutton.setBackgroundResource(R.drawable.button_female);
			fatherbutton.setBackgroundResource(R.drawable.button_male);
			motherbutton.setBackgroundResource(R.drawable.button_female);
			fatherbutton.setText(getString(R.string.name));
			motherbutton.setText(getString(R.string.name));
			mothername = "";
			fathername = "";
			femaleFingerPrintSet = false;
			maleFingerPrintSet = false;
			break;
        case R.id.menuMain_BabyBrowser:
            tryStartBabyNameBrowser();
            break;
		}

		return true;
	}

	private void goToResult() {
	    // Controls are removed first, and calculating is set, so no second calculation or key
	    // action can start during the animation.
	    hideBannerAd();
		calculating = true;
		calcButton.setVisibility(View.GONE);
		findViewById(R.id.mainTitle).setVisibility(View.GONE);
		findViewById(R.id.but_GoLoveMatch).setVisibility(View.GONE);
		// The name buttons slide out sideways by their own width, left for the father and right
		// for the mother, over one second.
		startAnimProcess(SupportedAnimations.TRANSLATE, fatherbutton, 0,
				fatherbutton.getWidth() * (-1), 0, 0, 1000, false);
		startAnimProcess(SupportedAnimations.TRANSLATE, motherbutton, 0,
				motherbutton.getWidth(), 0, 0, 1000, false);
		startAnimProcess(SupportedAnimations.TRANSLATE,
				findViewById(R.id.mainHeading), 0, 0, 0, -400, 1000, false);
		// For ALPHA the fromX and toX slots carry the start and end opacity, here fading from 1 to
		// 0.
		startAnimProcess(SupportedAnimations.ALPHA, MotherTPbutton, 1, 0, 0, 0,
				1000, false);
		startAnimProcess(SupportedAnimations.ALPHA, fatherTPbutton, 1, 0, 0, 0,
				1000, false);

		startAnimProcess(SupportedAnimations.TRANSLATE,
				findViewById(R.id.femaleTxt), 0, findViewById(R.id.femaleTxt)
						.getWidth(), 0, -300, 1000, false);
		startAnimProcess(SupportedAnimations.TRANSLATE,
				findViewById(R.id.maleTxt), 0, findViewById(R.id.maleTxt)
						.getWidth() * (-1), 0, -300, 1000, false);
		startAnimProcess(SupportedAnimations.ALPHA,
				findViewById(R.id.llMale), 1, 0, 0, 0, 1000, false);
		startAnimProcess(SupportedAnimations.ALPHA,
				findViewById(R.id.llFemale), 1, 0, 0, 0, 1000, false);
		findViewById(R.id.animator).setVisibility(View.VISIBLE);
		// ROTATE ignores the coordinates; only the duration is passed on.
		startAnimProcess(SupportedAnimations.ROTATE,
				findViewById(R.id.animatorRotatorFemale), 0, 0, 0, 0, 2000,
				false);
		// Only this last call passes true, so exactly one thread asks the handler to move on to
		// the result.
		startAnimProcess(SupportedAnimations.ROTATE,
				findViewById(R.id.animatorRotatorMale), 0, 0, 0, 0, 1600, true);
	}

	/**
	 * Dispatches on the animation kind; it touches views, so it is only called through a handler
	 * post.
	 */
	private void startAnimation(SupportedAnimations anim, View v, float fromX,
			float toX, float fromY, float toY, int duration) {
		if (anim == SupportedAnimations.TRANSLATE)
			Att_Animation.startTranslateAnimation(v, fromX, toX, fromY, toY,
					duration);
		if (anim == SupportedAnimations.ALPHA)
			Att_Animation.startAlphaAnimation(v, duration, fromX, toX);
		if (anim == SupportedAnimations.ROTATE)
			Att_Animation.startRotateAnimation(v, duration);
	}

	/**
	 * Each call starts its own thread. That thread posts the animation start to the handler and
	 * then sleeps, so the result switch is delayed without blocking the UI thread.
	 */
	public void startAnimProcess(final SupportedAnimations anim,
			final View v, final float fromX, final float toX,
			final float fromY, final float toY, final int duration,
			final boolean changeToresult) {
		Runnable runnable = new Runnable() {
			public void run() {
				mHandler.post(new Runnable() {
					public void run() {
						startAnimation(anim, v, fromX, toX, fromY, toY, duration);
					}

				});
				try {
					// The switch comes a fixed ten seconds after the start, whatever the
					// animation's duration; an interrupt only prints the trace and the thread goes
					// on.
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (changeToresult) {
					// The message carries rdy = 1 in its bundle data and goes to the handler from
					// the worker thread.
					Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("rdy", 1);
					msg.setData(b);
					mHandler.sendMessage(msg);
				}
			}
		};
		new Thread(runnable).start();
	}

    @Override
    public void interstitialAdClosed() {
        // After the interstitial closes, the flow goes on to the same result screen as the no-ad
        // path.
        goToResultScreen();

    }

    private void goToResultScreen(){
        Intent in = new Intent(BabyPredictorActivity.this, Result.class);
        startActivity(in);
        // finish removes this screen from the back stack, so Back from Result does not return to
        // the animation state.
        finish();
        overridePendingTransition(R.anim.rightin, R.anim.leftout);
    }
	public void changeToResult() {
	    // The interstitial is shown only if one has loaded and ads are on; otherwise Result opens
	    // at once.
	    if(interstitialRdy && showAds)
	        showInterstitial();
	    else
	        goToResultScreen();

	 
	}

	/**
	 * True if any of the four inputs is absent; an empty name counts as absent.
	 */
	private boolean dataMissing() {
		return (!femaleFingerPrintSet || !maleFingerPrintSet
				|| mothername.equals("") || fathername.equals(""));
	}

    @Override
    public void updateUiAfterPremiumCheck(boolean hasFailure) {
        Boolean adf=adFreeAddon();

        // A null answer from either add-on check counts as false. Ad-free without premium relabels
        // the button and stops ads, premium hides the button and stops ads, and neither case
        // changes nothing.
        boolean adfree= adf!=null&&adf;
        Boolean prem= premiumAddon();
        boolean premiumAddonBool=prem!=null&&prem;
        if(adfree&&!premiumAddonBool){
            ((Button)findViewById(R.id.but_goPro)).setText(R.string.goPremiumButton);
            dontShowAds();
        }else if(premiumAddonBool){
            findViewById(R.id.but_goPro).setVisibility(View.GONE);
            dontShowAds();
        }

    }

    private void startAnotherActivity() {
    	PackageManager pm = getPackageManager();
        try
        {
            // try to start external activity
            Intent i = pm.getLaunchIntentForPackage("com.att.lovematch");
            if (i == null)
            {
                // activity is not found, throw exception
                throw new NameNotFoundException();
            }
            // Both names are passed as extras so the other app can prefill them.
            i.putExtra(ATT_Constants.KEY_MALENAME, fathername);
            i.putExtra(ATT_Constants.KEY_FEMALENAME, mothername);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(i);
        }
        catch (NameNotFoundException e)
        {
            showDialogLoveMatch();
        }
	}

	private void showDialogLoveMatch() {
		final Dialog dialog = new Dialog(this, R.style.cust_dialog);
		dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		dialog.setContentView(R.layout.dialog_lovematch);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle(getString(R.string.loveMatchNotFound));
		dialog.show();

		// The views are looked up after show, in the dialog's own view tree, not the activity's.
		TextView tw = (TextView) dialog.findViewById(R.id.action_Text);
		tw.setText(getString(R.string.loveMatchExplanation));
		Button but = (Button) dialog.findViewById(R.id.getLoveMatch);
		but.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.att.lovematch"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// With no activity to handle the view intent, a toast explains the failure
					// instead of crashing.
					showLongToast(R.string.errorConnectingGoogleServices);
				}
			}
		});
		Button but1 = (Button) dialog.findViewById(R.id.hideGoLoveMatch);
		but1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();

			}
		});
		Button but2 = (Button) dialog.findViewById(R.id.dontShowAgain);
		but2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Storing the preference hides the button now and also on later launches through
				// the check in initButtons.
				ATTPrefUtil.putToPrefs(BabyPredictorActivity.this,
						Util.DONTSHOWGETLOVEMATCHBUTTON, "1");
				findViewById(R.id.but_GoLoveMatch).setVisibility(View.GONE);
				dialog.dismiss();

			}
		});
		dialog.show();
		dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.flyingheart);
	}
	// font size as a quadratic function of the display height
	private int getOptimalFontSize() {
		// Quadratic in the height: for x = 800 it gives about -4.57 + 23.65 = 19.08, cast to 19;
		// the value peaks near x = 2072 and reaches zero near 4144.
		int x=getDisplayHeight();
		return (int) (-0.0000071334002f*x*x +0.02956081f*x);
	}
    
}
