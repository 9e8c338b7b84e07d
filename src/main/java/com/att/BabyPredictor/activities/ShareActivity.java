/*
 * Adds Facebook, Twitter and WhatsApp share buttons to a subclass's screen one after another, and
 * runs the Facebook posting flow. A subclass supplies the text through setShareMessage and then
 * calls sharelogic, whose three timers add the buttons to the RelativeLayout screen_main. When the
 * Facebook button is first laid out, it recomputes the top margins that the later buttons read as
 * they are created. The Twitter and WhatsApp buttons send a plain-text intent limited to that
 * app's package. The Facebook button copies the result to the clipboard and shows a notice;
 * pressing OK opens a session and a feed dialog, with onCreate's UiLifecycleHelper receiving the
 * activity results.
 */
package com.att.BabyPredictor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.InAppBillActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

/**
 * <p>This class manages the sharing of the results.</p>
 */
public abstract class ShareActivity  extends InAppBillActivity{
	
	private final static String TWITTER_NAME="@AppTimesThree";
	/**
	 * Text the Facebook button copies to the clipboard; setShareMessage sets it to the same value
	 * as shareMessage.
	 */
	protected String facebookresult;
	private String shareMessage;
	private UiLifecycleHelper uiHelper;
	/**
	 * Top margins in pixels for the three buttons; the Twitter and WhatsApp values are defaults
	 * that the Facebook button's layout listener replaces with values based on its measured
	 * height.
	 */
	private int faceBookYPosition=200;
	private int twitterYPosition=350;
	private int whatsappYPosition=500;
	/**
	 * Starts true and only sharelogic sets it to false; the layout listener reads it to decide
	 * whether to reserve a slot for the Twitter button.
	 */
	private boolean twitterInstalled=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// No status callback is registered here; the helper is still needed because
		// onActivityResult forwards every result to it.
		uiHelper = new UiLifecycleHelper(this, null);
		uiHelper.onCreate(savedInstanceState);
		
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Errors reported by the Facebook helper show the error dialog, and completion shows the
        // posted message. The dialog is shown without a follow action, so it does not restart the
        // feed flow.
        uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            	showDialog(getString(R.string.fb_facebook),getString(R.string.fb_failed_to_post_to_wall_are_you_connected_to_the_internet), R.drawable.error);

            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
            	showFacebookDialogDialog(getString(R.string.fb_facebook),getString(R.string.fb_message_posted_to_your_facebook_wall), false);

            }
        });
    }
	
	/**
	 * Shows a dialog with the Facebook icon and a single OK button. If withFollowAction is true,
	 * OK dismisses the dialog and then starts the feed flow. Success messages pass false, so OK
	 * only closes them.
	 */
	private void showFacebookDialogDialog(String title,String text, final boolean withFollowAction) {
        final Dialog dialog = new Dialog(this, R.style.cust_dialog);
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.dialog_facebook);
        dialog.setTitle(title);        
        dialog.show();
        TextView tw = (TextView)dialog.findViewById(R.id.action_Text);
        tw.setText(text);
        
        Button cancel = (Button) dialog.findViewById(R.id.npButNegative);
        cancel.setText("OK");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { 
                dialog.dismiss();
                if (withFollowAction)
				{
					startFeedSession();
				}                			
            }
        });
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.facebook_32);
        dialog.show();
	}

	/**
	 * Opens the Facebook session if necessary and shows the feed dialog. 
	 */
	private void startFeedSession() {

	    // An already open session goes straight to the feed dialog; otherwise a session is opened
	    // with the login UI allowed.
	    Session sess = Session.getActiveSession();
	    if (sess != null && sess.isOpened()) {
	        feeddialog(sess);
	    } else {
	        Session.openActiveSession(this, true, new Session.StatusCallback() {

	            @Override
	            public void call(final Session session, SessionState state, Exception exception) {
	                // The callback shows the feed dialog only when the reported state is open;
	                // closed or failed states leave the screen unchanged.
	                if (state.isOpened()) {
	                    feeddialog(session);
	                }
	            }
	        });
	    }

	}

     /**
     * Shows the feed dialog to post a name, caption, description and link to the user's wall.
     * Shows a success message when the story was posted and an error message when posting failed.
     * @param sess set the session object
     */
	private void feeddialog(Session sess) {
	    // The feed parameters carry only the name, caption, description and store link. The result
	    // text reaches the post only if the user pastes it from the clipboard that startFBSharing
	    // filled.
	    Bundle params = new Bundle();
  		    			 
	   	params.putString("name", getString(R.string.app_name));
		params.putString("caption", getString(R.string.fb_getIt));
	   	params.putString("description", getString(R.string.fb_desc));
		params.putString("link", "http://play.google.com/store/apps/details?id=com.att.BabyPredictor");
		
		WebDialog feedDialog = (
	                new WebDialog.FeedDialogBuilder(this, sess, params))
	            .setOnCompleteListener(new WebDialog.OnCompleteListener() {

	                @Override
	                public void onComplete(Bundle values,
	                        FacebookException error) {
	                    // There are three outcomes. With no error, success is shown only when the
	                    // response holds a post_id; no post_id shows nothing. A user cancel is
	                    // ignored, and any other exception shows the general error dialog.
	                    if (error == null) {
	                        // When the story is posted, show the success message.
	                        if (values.containsKey("post_id"))
							{
								showFacebookDialogDialog(getString(R.string.fb_facebook),getString(R.string.fb_message_posted_to_your_facebook_wall), false);
								
							}
	                    } else if (!(error instanceof FacebookOperationCanceledException)) {
	                        // An error occurred before we could be sure the story posted.
	                    		showDialog(getString(R.string.fb_facebook),getString(R.string.fb_general_error), R.drawable.error);
	                    }
	                }
	                

	            })
	            .build();
		feedDialog.show();
	}
	
	/**
	 * Shows the social media buttons on the screen one after another. 
	 */
	protected void sharelogic() {
      	// Delays from the call: Facebook at 1500 ms, Twitter at 2500 ms, WhatsApp at 3500 ms.
      	// Without Twitter, WhatsApp moves to 2500 ms and takes Twitter's slot.
      	int whatsappTimer=3500;
      	if (!twitterInstalled())
  		{
      		// Moves WhatsApp into the empty Twitter position so no gap is left. The layout
      		// listener later recomputes this value from the Facebook button's height.
      		whatsappYPosition=twitterYPosition;
      		whatsappTimer=2500;
      		twitterInstalled=false;
  		}
		// CountDownTimer serves only as a delay: onTick is empty and onFinish adds the button.
		CountDownTimer fbtimer= new CountDownTimer(1500, 1000) {
			public void onTick(long millisUntilFinished) {
			    	  
			}

			public void onFinish() {
				showFBButton();
				
			}
		};
		fbtimer.start();
		CountDownTimer twitterTimer= new CountDownTimer(2500, 1000) {
			public void onTick(long millisUntilFinished) {
			    	  
			}

			public void onFinish() {
				showTwitterButton();
				
			}
		};
		twitterTimer.start();
		CountDownTimer waTimer= new CountDownTimer(whatsappTimer, 1000) {
			public void onTick(long millisUntilFinished) {
			    	  
			}

			public void onFinish() {
				showWAButton();
			}
		};
		waTimer.start();
	}
	/**
	 * Checks if Twitter is installed. 
	 * @return True if Twitter is installed; false otherwise
	 */
	private boolean twitterInstalled() {
		
		// getPackageInfo throws NameNotFoundException when the package is absent, and that
		// exception is the only path to a false result.
		PackageManager packageManager = getPackageManager();
	    boolean installed = false;
	    try {
	        packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
	        installed = true;
	    } catch (PackageManager.NameNotFoundException e) {
	        installed = false;
	    }
	    return installed;
	}
	/**
	 * Shows the Twitter button. 
	 */
	private void showTwitterButton() {
		// The check runs again when the timer fires, so no button is added if the app is absent at
		// that moment.
		if (twitterInstalled())
		{
			ImageButton iv = new ImageButton(this);
			iv.setBackgroundResource(R.drawable.button_twitter);
			iv.setImageResource(R.drawable.twitter_32);
			// Pinned to the top-right of the parent, 10 px from the right edge; the vertical
			// spacing comes entirely from the top margin.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, twitterYPosition, 10, 0);
			iv.setLayoutParams(params);
			iv.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	       	       // Fills the twitter_share template: $1 becomes TWITTER_NAME, and $2 becomes the
	       	       // app name with spaces and hyphens removed, for example "My App-Name" becomes
	       	       // "MyAppName".
	       	       String twitterPresents=getString(R.string.twitter_share)
	       	       		.replace("$1", TWITTER_NAME)
	       	       		.replace("$2", getString(R.string.app_name).replace(" ","").replace("-", ""));
					Intent twitterIntent = new Intent(Intent.ACTION_SEND);
	  			    twitterIntent.setType("text/plain");
	  			    
	  			    String text = twitterPresents +":\n" + shareMessage ;
	  			    // setPackage limits the intent to the Twitter app, so the chooser lists only
	  			    // its share targets.
	  			    twitterIntent.setPackage("com.twitter.android");
	  			    twitterIntent.putExtra(Intent.EXTRA_TEXT, text);
	  			    startActivity(Intent.createChooser(twitterIntent, "Share with"));
	            }  
	        });
			// The subclass's layout must contain a RelativeLayout with id screen_main; the cast
			// fails for any other view type.
			RelativeLayout rr=(RelativeLayout)findViewById(R.id.screen_main);
			rr.addView(iv);
		}
	}
	/**
	 * Checks if Whatsapp is installed. 
	 * @return True if Whatsapp is installed; false otherwise
	 */
	private boolean whatsappInstalled() {
		
		PackageManager packageManager = getPackageManager();
	    boolean installed = false;
	    try {
	        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
	        installed = true;
	    } catch (PackageManager.NameNotFoundException e) {
	        installed = false;
	    }
	    return installed;
	}
	/**
	 * Shows the Whatsapp button. 
	 */
	private void showWAButton() {
		// Same pattern as the Twitter button, checking for WhatsApp and placing it at
		// whatsappYPosition.
		if (whatsappInstalled())
		{
			ImageButton iv = new ImageButton(this);
			iv.setBackgroundResource(R.drawable.button_wa);
			iv.setImageResource(R.drawable.logo_wa_32);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, whatsappYPosition, 10, 0);
			iv.setLayoutParams(params);
			iv.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
					Intent waIntent = new Intent(Intent.ACTION_SEND);
	  			    waIntent.setType("text/plain");
	  			    
	  			    // Unlike the tweet, this text adds a "get the app" line with the store link
	  			    // after the share message.
	  			    String text = getString(R.string.fb_presents) +":\n" + shareMessage + "\n" + getString(R.string.getTheApp) + ": http://play.google.com/store/apps/details?id=com.att.BabyPredictor";
	  			    waIntent.setPackage("com.whatsapp");
	  			    waIntent.putExtra(Intent.EXTRA_TEXT, text);
	  			    startActivity(Intent.createChooser(waIntent, "Share with"));
	            }  
	        });
			RelativeLayout rr=(RelativeLayout)findViewById(R.id.screen_main);
			rr.addView(iv);
		}
	}
	/**
	 * Shows the Facebook button. 
	 */
	private void showFBButton() {
		// Added without any install check, because posting goes through the Facebook SDK dialog
		// rather than an installed app.
		final ImageButton iv = new ImageButton(this);
		iv.setBackgroundResource(R.drawable.button_fb);
		iv.setImageResource(R.drawable.facebook_32);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.setMargins(0, faceBookYPosition, 10, 0);
		iv.setLayoutParams(params);
		iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	startFBSharing();
          }
               
        });
		RelativeLayout rr=(RelativeLayout)findViewById(R.id.screen_main);
		rr.addView(iv);
		
		// Once the Facebook button is laid out, place the other buttons below it
		ViewTreeObserver viewTreeObserver = iv.getViewTreeObserver(); 
		// The observer is checked for being alive before a listener is registered on it.
		if (viewTreeObserver.isAlive() ) { 
		 viewTreeObserver.addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() { 
		   @SuppressLint("NewApi")
		   @SuppressWarnings("deprecation")
		@Override 
		   public void onGlobalLayout() { 
		    // Removes itself on its first call so the positions are computed only once. The method
		    // name changed at Jelly Bean, hence the version branch.
		    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) { 
		     iv.getViewTreeObserver().removeGlobalOnLayoutListener(this); 
		    } else { 
		     iv.getViewTreeObserver().removeOnGlobalLayoutListener(this); 
		    } 
		   // Each later button sits 17 px below the previous one. Example: a height of 60 gives
		   // Twitter 200+60+17=277 and WhatsApp 277+60+17=354, or WhatsApp 277 when Twitter is
		   // absent.
		   int imageheight = iv.getHeight();
		    if (twitterInstalled)
		    {
		    	twitterYPosition=faceBookYPosition+imageheight+17;
			    whatsappYPosition=twitterYPosition +imageheight+17;
		    }
		    else
		    {
		    	whatsappYPosition=faceBookYPosition+imageheight+17;
		    }
		   } 
		  });
		}
	}
	private void startFBSharing() {
		// Below Honeycomb only the text-based ClipboardManager exists; newer versions use the
		// ClipData API with an empty label.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
			clipboard.setText(facebookresult);                
		} 
		else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); 
			ClipData clip = ClipData.newPlainText("", facebookresult);
			clipboard.setPrimaryClip(clip);
		}
		// Passes true, so pressing OK on the clipboard notice goes on to the Facebook session and
		// feed dialog.
		showFacebookDialogDialog(getString(R.string.fb_facebook),getString(R.string.fb_clipboard), true);
	}
	/**
	 * Sets the message that will be shared by Facebook, Twitter and Whatsapp
	 * @param shareMessage defines the share message that will be shared by Facebook, Twitter and Whatsapp.
	 */
	protected void setShareMessage(String shareMessage) {
		// One value feeds both the Twitter and WhatsApp text and the Facebook clipboard copy. If
		// this is never called, string concatenation in the share texts inserts the literal text
		// null.
		this.shareMessage = shareMessage;
		this.facebookresult=shareMessage;
	}
	
}
