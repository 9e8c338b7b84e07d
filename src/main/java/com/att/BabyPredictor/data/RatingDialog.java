package com.att.BabyPredictor.data;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.att.BabyPredictor.R;

public class RatingDialog extends Dialog {

	private final Context context;

	/** key for the in conf stored values if the rating should be shown again */
	public final static String DONTSHOWRATINGAGAIN = "RATING_KEY_ATT";
	/** key for the stored times used of the application */
	public final static String TIMESUSEDKEY = "TIMES_USED_APP";
	public final static int TIMESTOSHOWRATING = 3;

	public RatingDialog(Context context) {
		super(context);

		this.context = context;
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.dialog_rating);
		setTitle(context.getString(R.string.ratingDialog_Title));
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,
				R.drawable.rating_star);

		Button alrdy = (Button) findViewById(R.id.ratingDialog_AlrdyDone);
		alrdy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAgain(true);
				dismiss();
			}
		});

		Button okay = (Button) findViewById(R.id.ratingDialog_OK);
		okay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				launchMarket();
				showAgain(false);
				dismiss();
			}
		});

		Button cancel = (Button) findViewById(R.id.ratingDialog_Dismiss);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAgain(false);
				dismiss();
			}
		});
	}

	/**
	 * stores that the rating should not be shown again if alreadyDone_force
	 * is true or the checkbox is checked
	 */
	private void showAgain(boolean alreadyDone_force) {
		CheckBox cb = (CheckBox) findViewById(R.id.ratingDialog_Checkbox);

		if (cb.isChecked() || alreadyDone_force == true) {
			SharedPreferences sharedPrefs = PreferenceManager
					.getDefaultSharedPreferences(context);

			SharedPreferences.Editor editor = sharedPrefs.edit();

			editor.putBoolean(DONTSHOWRATINGAGAIN, true);
			editor.commit();
		}
	}

	/**
	 * starts an intent of the android market, given the app id (launches the
	 * android market with details of this app)
	 */
	private void launchMarket() {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "Unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}
}
