/*
 * Simulates a thumb scan. While the user keeps a finger on the scanner image, a background thread
 * posts a step every 500 ms. Each step slides a bar down by 50 pixels until it passes the image
 * height limit; then the screen shows success, a random thumbprint picture and the back button.
 * The touch listener, the worker thread and the posted UI steps coordinate only through the
 * volatile mContact flag and mEvalState. Lifting the finger mid-scan shows an error and a retry
 * button, which relaunches the activity. The result goes to BabyPredictorActivity through its
 * static fingerprint flags, chosen by the static gender field.
 */
package com.att.BabyPredictor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.InAppBillActivity;
import com.att.BabyPredictor.data.Gender;
import com.att.BabyPredictor.data.ThumbPrintHandler;
import com.att.BabyPredictor.data.Util;

import java.util.Random;

public class ThumbPrint extends InAppBillActivity {

	/**
	 * Scan phases: a touch starts a scan only from INIT, and the worker loop keeps running only
	 * while the state is PROCESSING.
	 */
	public enum EvaluationState {INIT, PROCESSING, FADE, FAILED, SUCCEEDED, END};
	
	/**
	 * Static, so it must hold its value before onCreate runs; FEMALE selects the mother texts and
	 * flag, while on success any other value, null included, counts as the father.
	 */
	public static Gender gender;
	
	/**
	 * Eight drawables; on success Random.nextInt(8) picks an index from 0 to 7.
	 */
	static final int[] THUMBPRINTS = new int[] {
		R.drawable.tb1, R.drawable.tb2, R.drawable.tb3, R.drawable.tb4,
		R.drawable.tb5, R.drawable.tb6, R.drawable.tb7, R.drawable.tb8};
	
	private Handler mHandler;
	/**
	 * Volatile because the worker thread reads it while the UI thread and posted runnables write
	 * it.
	 */
	private volatile EvaluationState mEvalState;
	/**
	 * Written by the touch listener on the UI thread and polled by the worker loop, so a lifted
	 * finger is seen on the next pass.
	 */
	private volatile boolean mContact;
	
	/**
	 * Upper bound in pixels for the bar offset; this default applies until the layout listener in
	 * imageHeight() replaces it with the measured view height minus 49.
	 */
	private int imageheight = 351;
	/**
	 * Three states: null means no listener is registered yet, false means it is registered and
	 * waiting for layout, and true means the height has been measured.
	 */
	private Boolean imageHeightDetermined = null;
	
	private TextView tw_info;
	
	private ImageView scannerBalken;
	private ImageView scannerIW;
	/**
	 * Bar offset in pixels, changed only on the UI thread by animateProcessingView, in steps of
	 * 50.
	 */
	private float currentBalkentop;
	private Button back;
	private Button retry;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_thumbprint);
        
        // heading setzen
        String s = this.getString(R.string.thumbprint) + " - " + this.getString(R.string.father);
        // The heading defaults to the father and only FEMALE switches it; only MALE gets the blue
        // shadow, so a null gender shows the father title with a red shadow.
        if (gender==Gender.FEMALE)
			s = this.getString(R.string.thumbprint) + " - " + this.getString(R.string.mother);
        setHeading(s, gender==Gender.MALE);
        
        // Admob starten
        startAdmob();
        
        // initialisieren
        mHandler = new ThumbPrintHandler(ThumbPrint.this);
		
		mEvalState = EvaluationState.INIT; // set on init state
		
		tw_info = (TextView) findViewById(R.id.stateTP); // information textview
		
		//intro TextView
		TextView tw = (TextView) findViewById(R.id.introTP);
		tw.setText(getString(R.string.pressThumb)+"\n"+getString(R.string.holdThumb)+"\n");
		tw.setTextColor(Color.WHITE);
		tw.setShadowLayer(1.5f, 1.5f, 1.5f, Color.RED);

		//scanner image
		scannerIW = (ImageView) findViewById(R.id.scannerbg);
		currentBalkentop = 0f;
		scannerBalken = (ImageView) findViewById(R.id.scanner);
		
		scannerIW.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// set before the scan thread starts, which stops at once without contact
						mContact = true;
						// start the scanning animation
						if (mEvalState == EvaluationState.INIT ||
							mEvalState == EvaluationState.FAILED ||
							mEvalState == EvaluationState.END)
						{
							// From INIT this starts the scan; from FAILED it only moves to END,
							// and END stays as is, so after one attempt a fresh scan needs the
							// retry button.
							forceAction(v);
						}
						break;
		
					case MotionEvent.ACTION_UP:
				
						mContact = false; // stop background thread
						
						// Lifting during PROCESSING counts as failure and shows the error and
						// retry button; the state then always becomes END, even after success, so
						// the worker stops and later touches start nothing.
						if (mEvalState == EvaluationState.PROCESSING){
							tw_info.setText(getText(R.string.error));
							tw_info.setTextColor(Color.RED);
							retry.setVisibility(View.VISIBLE);
						}
						mEvalState = EvaluationState.END; // stop Process
						break;
					}
					return true;
				}
			});
		
		// Back Button
		back = (Button) findViewById(R.id.but_GoBack);
		back.setTextColor(Color.WHITE);
		back.setShadowLayer(0.5f, 0.5f, 0.5f, Color.RED);
		// Marks the fingerprint for the current gender as set before finishing with a slide
		// animation; a null gender marks neither flag.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (gender==Gender.MALE)
					BabyPredictorActivity.maleFingerPrintSet = true;
				if (gender==Gender.FEMALE)
					BabyPredictorActivity.femaleFingerPrintSet = true;
				finish();
				overridePendingTransition(R.anim.leftin, R.anim.rightout);
			}
		});
		
		
		//retry Button
		retry = (Button) findViewById(R.id.but_Retry);
		retry.setTextColor(Color.WHITE);
		retry.setShadowLayer(0.5f, 0.5f, 0.5f, Color.RED);
		retry.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Retry starts a new instance, so INIT state, a zero bar offset and hidden buttons
				// come from onCreate rather than from resetting fields here.
				Intent in = new Intent(ThumbPrint.this, ThumbPrint.class); 
				startActivity(in);
				finish();
			}
		});
		
		// Imageheight bestimmen
		imageHeight();
    }
    
    
    /**
     * Styles the title bar; the custom font is loaded from assets on every call.
     */
    private void setHeading(String title, boolean male){
    	TextView tv = ((TextView)findViewById( R.id.titleView ));
        tv.setText(title);
        tv.setBackgroundColor(Color.TRANSPARENT);
        tv.setTextColor(Color.WHITE);
        
        if (male) tv.setShadowLayer(0.5f, 0.5f, 0.5f, Color.BLUE);
        else tv.setShadowLayer(0.5f, 0.5f, 0.5f, Color.RED);
        
        tv.setTextSize(30);
        Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN);
    	tv.setTypeface(tf); 
	}


	/**
	 * Registers a one-shot layout listener that replaces the default imageheight with the real
	 * view height once layout has run; later calls do nothing because the Boolean is no longer
	 * null.
	 */
	private void imageHeight(){
	   	if (imageHeightDetermined==null){
    	imageHeightDetermined = false;
    	ViewTreeObserver vto = scannerIW.getViewTreeObserver();
        
        if (vto.isAlive()) {
        	vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	               @SuppressWarnings("deprecation")
				@Override
	               public void onGlobalLayout() {
	                  
		               	// removeOnGlobalLayoutListener exists only from Jelly Bean on, so older
		               	// devices use the deprecated name; removing the listener on its first call
		               	// stops later layouts from moving the limit mid-scan.
		               	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
        					scannerIW.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        				else
        					scannerIW.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	                     
	                    // Example: a scanner view 449 pixels tall gives a limit of 400.
	                    imageheight = scannerIW.getHeight()-49;
	                    imageHeightDetermined = true;
	               }
	            });
        	}
		}
	}

	private void forceAction(View view){

		switch( mEvalState ) {
		
			case INIT:
				mEvalState = EvaluationState.PROCESSING;
				startAnimProcess();
				break;
			case PROCESSING:
				break;
			case FAILED:
			case SUCCEEDED:
				mEvalState = EvaluationState.END;
				break;
			default:
				break;
		}
	}

	/**
	 * Starts a new worker thread on each call. The worker rechecks both flags on every pass, so it
	 * ends within one 500 ms sleep after the finger lifts or the state leaves PROCESSING. Each
	 * pass posts one UI step, sleeps, then sends mHandler a message whose data holds err = 1.
	 */
	public void startAnimProcess() {
		
		final Runnable runnable = new Runnable() {
			public void run() {
				while (mContact && mEvalState==EvaluationState.PROCESSING) {
					mHandler.post(new Runnable() {
						public void run() {
							// With the default limit of 351, offsets 0, 50 and so on up to 350
							// each animate one step, eight steps in all. The ninth post, about
							// four seconds after the touch, sees 400 and declares success.
							if ((int)currentBalkentop<imageheight){
								animateProcessingView(scannerBalken,currentBalkentop);
							}
							else{
								// Switching to SUCCEEDED makes the worker loop exit at its next
								// condition check.
								mEvalState = EvaluationState.SUCCEEDED;
								tw_info.setText(getString(R.string.success));
								tw_info.setTextColor(Color.GREEN);
								back.setVisibility(View.VISIBLE);
								if (gender==Gender.FEMALE)
									BabyPredictorActivity.femaleFingerPrintSet = true;
								else
									BabyPredictorActivity.maleFingerPrintSet = true;
								Random rand = new Random();
								int rnd = rand.nextInt(THUMBPRINTS.length);
								int pic = THUMBPRINTS[rnd];
								scannerIW.setImageResource(pic);
								scannerBalken.setVisibility(View.GONE);

							}	
						}
					});
					try {
						Thread.sleep(500);
					}
					catch (InterruptedException e) {
						e.printStackTrace();
					}
					Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
					b.putInt("err", 1);
					msg.setData(b);
					mHandler.sendMessage(msg);
				}
			}
		};
		new Thread(runnable).start();
	}

	public void checkRetry(){
		if (!mContact && mEvalState==EvaluationState.PROCESSING){
							tw_info.setText(R.string.error);
							tw_info.setTextColor(Color.RED);
							retry.setVisibility(View.VISIBLE);
		}
	}

	
    /**
     * Animates the view from currentTop to 50 pixels lower over 400 ms, which is shorter than the
     * 500 ms posting interval, and advances currentBalkentop at once. fillAfter keeps the bar at
     * the end position, so the next step starts where this one stopped.
     */
    private void animateProcessingView(final View v, float currentTop){
	    	TranslateAnimation tla = new TranslateAnimation(0f, 0f, currentTop, currentTop+50f);
	    	currentBalkentop+=50f;
	    	tla.setDuration(400);
	    	tla.setFillAfter(true);
	    	v.startAnimation(tla);
	    }

	 // back button pressed
	 @Override
	 public void onBackPressed (){
		 // Success is detected from the info text, because mEvalState has already become END if
		 // the finger was lifted after success.
		 if (tw_info.getText().toString().equals(this.getString(R.string.success))){
			 if (gender==Gender.MALE)
				 BabyPredictorActivity.maleFingerPrintSet = true;
			 if (gender==Gender.FEMALE)
				 BabyPredictorActivity.femaleFingerPrintSet = true;
		 }
		 super.onBackPressed();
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
			
			Intent in;
			
			switch (item. getItemId()) {
			
				case R.id.menuMain_About:
					in = new Intent(ThumbPrint.this, AboutActivity.class); 
					startActivity(in);
					overridePendingTransition(R.anim.rightin, R.anim.leftout);
					break;
					
				case R.id.menuMain_MoreApps:
					in = new Intent(ThumbPrint.this, App3Apps.class); 
					startActivity(in);
					overridePendingTransition(R.anim.rightin, R.anim.leftout);
					break;
				
			}
			
			return true;
		}
	    
	    @Override
	    protected void onResume() {
	    	super.onResume();	  	    
	    	// A null from isAdFree() means the premium status is not known yet, so the billing
	    	// helper is set up; otherwise the known status is applied at once.
	    	if ( isAdFree() == null ) {
    			initInAppHelper( true );
    		} else {
    			updateUiAfterPremiumCheck(false);
    		}
	    }

		@Override
		public void updateUiAfterPremiumCheck( boolean failure ) {   
			final Boolean premium = isAdFree();			
			// Ads are hidden only on a definite true; null or false leaves them showing.
			if ( premium!= null && premium ) {
				dontShowAds();
			}
		}
		
		
}
