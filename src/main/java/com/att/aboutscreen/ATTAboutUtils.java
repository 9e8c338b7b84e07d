/*
 * Sets up and customizes an about screen that is already inflated in an Activity. The constructor
 * looks up the web, Facebook, Twitter, Play Store and data-privacy buttons and a back image, and
 * attaches click handlers to them. Those handlers open a fixed URL through a view intent, start
 * DataPrivacyActivity, or finish the activity. The public setters then find views by id in the
 * same activity and change their text, colors, images, background or visibility. Each credit
 * setter builds a heading line from a string resource, adds one entry per line, and makes its view
 * visible.
 */
package com.att.aboutscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.Collections;

public class ATTAboutUtils {

	/**
	 * The activity whose content view holds every id looked up here. It is set once in the
	 * constructor and used by every setter and click handler.
	 */
	private Activity activity;

	/**
	 * Fixed targets for the four link buttons, each opened through openWebbrowser.
	 */
	private static final String WEB = "http://www.exampleapps.example";
	private static final String FACEBOOK = "http://www.facebook.com/ExampleApps";
	private static final String TWITTER = "http://twitter.com/ExampleApps";
	private static final String PLAYSTORE = "https://play.google.com/store/apps/developer?id=ExampleApps";

	/**
	 * Checks for null, so it does nothing when the layout has no Play Store button. GONE also
	 * frees the space the button took in the layout.
	 */
	public void dontShowPlayStoreButton() {
		Button playStore = (Button) activity.findViewById(R.id.about_playStore);
		if (playStore != null) {
			playStore.setVisibility(View.GONE);
		}
	}

	public void setImageOnTopWhite() {
		ImageView imageView = (ImageView) activity.findViewById(R.id.aboutImage);
		imageView.setImageResource(R.drawable.logo_panorama_withoutwhitebg);

	}

	/**
	 * Applies the white-with-shadow style to nine text views, which keeps the text readable on a
	 * dark background such as one set through setBackGround.
	 */
	public void setFontWhite() {
		setFontWhite((TextView)activity.findViewById(R.id.disclaimerABout));
		setFontWhite((TextView)activity.findViewById(R.id.devByAPpTimesThree));
		setFontWhite((TextView)activity.findViewById(R.id.about_fb_disclaimer));
		setFontWhite((TextView)activity.findViewById(R.id.creditsFonts));
		setFontWhite((TextView)activity.findViewById(R.id.creditsIcons));
		setFontWhite((TextView)activity.findViewById(R.id.creditsImages));
		setFontWhite((TextView)activity.findViewById(R.id.aboutTitleView));
		setFontWhite((TextView)activity.findViewById(R.id.about_appversion));
		setFontWhite((TextView)activity.findViewById(R.id.about_app_build_version));
	}

	private void setFontWhite(TextView tv) {
		tv.setTextColor(Color.WHITE);
		// Shadow of radius 2.5 px, offset 2.5 px right and 2.5 px down.
		tv.setShadowLayer(2.5f, 2.5f, 2.5f, Color.BLACK);
	}
	
	/**
	 * The key is appended right after each credit with no separator. For example, credits
	 * ["A","B"] with key " (CC)" give the heading line, then "A (CC)\nB (CC)\n". An empty
	 * collection leaves only the heading line.
	 */
	public void setImageCredit(Collection<String> imageCredits,String key) {
		StringBuilder s = new StringBuilder(activity.getString(R.string.imagesFrom)+":\n");
		for (String c : imageCredits) {
			s.append(c).append(key).append("\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsImages);
		tv.setText(s.toString());
		tv.setVisibility(View.VISIBLE);
	}
	
	public void setImageCredit(Collection<String> imageCredits) {
		StringBuilder s = new StringBuilder(activity.getString(R.string.imagesFrom)+":\n");
		for (String c : imageCredits) {
			s.append(c).append("\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsImages);
		tv.setText(s.toString());
		tv.setVisibility(View.VISIBLE);
	}

	public void setIconCredit(Collection<String> fontCredits) {
		StringBuilder s = new StringBuilder(activity.getString(R.string.iconsFrom)+":\n");
		for (String c : fontCredits) {
			s.append(c).append("\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsIcons);
		tv.setText(s.toString());
		tv.setVisibility(View.VISIBLE);
	}

	/**
	 * The view gets the argument parsed as HTML, so anchor tags become links. LinkMovementMethod
	 * makes those links respond to taps.
	 */
	public void setIconCreditWithUrl(String fontCredits) {
		StringBuilder s = new StringBuilder(activity.getString(R.string.iconsFrom)+":<br>");
		s.append(fontCredits).append("\n");
		TextView tv = (TextView) activity.findViewById(R.id.creditsIcons);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setText(Html.fromHtml(fontCredits));	
		tv.setVisibility(View.VISIBLE);
	}

	/**
	 * Wraps the single credit in a one-element set and reuses the collection version, so the
	 * output is the heading plus one line.
	 */
	public void setIconCredit(String fontCredits) {
		setIconCredit(Collections.singleton(fontCredits));
	}

	public void setFontCredit(Collection<String> fontCredits) {
		StringBuilder s = new StringBuilder(activity.getString(R.string.fontsBy)+":\n");
		for (String c : fontCredits) {
			s.append(c).append("\n");
		}
		TextView tv = (TextView) activity.findViewById(R.id.creditsFonts);
		tv.setText(s.toString());
		tv.setVisibility(View.VISIBLE);
	}
	/**
	 * The view with id screen_main must be a RelativeLayout, or the cast throws
	 * ClassCastException.
	 */
	public void setBackGround(int drawableId) {
		RelativeLayout screen = (RelativeLayout) activity.findViewById(R.id.screen_main);
		screen.setBackgroundResource(drawableId);
	}

	public void setFontCredit(String fontCredits) {
		setFontCredit(Collections.singleton(fontCredits));
	}

	public void setHeadingTypeFace(Typeface tf) {
		TextView tv = (TextView) activity.findViewById(R.id.aboutTitleView);
		tv.setTypeface(tf);
	}

	public void setAppVersion(String appVersion) {
		TextView tv = (TextView) activity.findViewById(R.id.about_appversion);
		tv.setText(appVersion);
		tv.setVisibility(View.VISIBLE);
		
	}

	/**
	 * A null argument leaves the view untouched. Otherwise the leading newline puts the text on
	 * its own line. For example, "42" becomes "\n" + buildversion string + ": 42".
	 */
	public void setAppBuildVersion(String appBuildVersion) {
		if (appBuildVersion != null) {
			String rel = "\n" + activity.getString(R.string.buildversion)+ ": " + appBuildVersion;
			TextView tv = (TextView) activity.findViewById(R.id.about_app_build_version);
			tv.setText(rel);
			tv.setVisibility(View.VISIBLE);
		}		
	}

	/**
	 * Must run after the activity has set its content view, because every findViewById result
	 * below is used without a null check.
	 */
	public ATTAboutUtils(final Activity act) {
		this.activity = act;

		final Button visitWebButton = (Button) act.findViewById(R.id.about_visitWeb);
		visitWebButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				openWebbrowser(WEB);
			}
		});

		final Button findOnFacebookButton = (Button) act.findViewById(R.id.about_findOnFacebook);
		findOnFacebookButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				openWebbrowser(FACEBOOK);
			}
		});
		final Button followOnTwitterButton = (Button) act.findViewById(R.id.about_followTwitter);
		followOnTwitterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				openWebbrowser(TWITTER);
			}
		});
		final Button clickOnPlayStoreButton = (Button) act.findViewById(R.id.about_playStore);
		clickOnPlayStoreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				openWebbrowser(PLAYSTORE);
			}
		});

		// Unlike the link buttons, this one opens an in-app screen instead of a browser.
		final Button googleDataPrivacyButton = (Button) act
				.findViewById(R.id.button_data_privacy);
		googleDataPrivacyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent  intent = new Intent(act,DataPrivacyActivity.class);
				act.startActivity(intent);
			}
		});
		// Tapping the back image finishes the activity, which returns to the previous screen.
		ImageView backImage = (ImageView) activity.findViewById(R.id.about_image_back);
		backImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				activity.finish();
			}
		});

	}

	public void setFBDisclaimer(String fb) {
		TextView tv = (TextView) activity.findViewById(R.id.about_fb_disclaimer);
		tv.setText(fb);
		tv.setVisibility(View.VISIBLE);
	}

	/**
	 * startActivity throws ActivityNotFoundException if no installed app can handle the view
	 * intent for the URL.
	 */
	private void openWebbrowser(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(i);
	}

}
