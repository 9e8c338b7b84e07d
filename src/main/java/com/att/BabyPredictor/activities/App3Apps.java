package com.att.BabyPredictor.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.BabyPredictor.R;

import java.util.HashSet;
import java.util.Set;

public class App3Apps extends BaseActivity
{
	/**
	 * A public, mutable static set shared with other classes; the static block below fills it
	 * once, when the class is loaded.
	 */
	public static Set<String> pictures = new HashSet<String>();

	static {
		pictures.add("Freepik / http://www.flaticon.com");
		pictures.add("artistone / FreeDigitalPhotos.net");
		pictures.add("Jane Doe / FreeDigitalPhotos.net");
		pictures.add("artisttwo / FreeDigitalPhotos.net");
		pictures.add("artistthree / FreeDigitalPhotos.net");
		pictures.add("artistfour / FreeDigitalPhotos.net");
	}


	/**
	 * Only used to pick a branch in openMarket; each row listener below passes one fixed value.
	 */
	public enum Apps
	{
		PuppyTest, PersonalityAnalyzer, RelationshipAnalyzer, friendshiptester,Lovematch,outfitgenerator
	};
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_other_apps);
		
		LinearLayout ll_pa = (LinearLayout) findViewById(R.id.ll_pa);
		ll_pa.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.PersonalityAnalyzer);
		
			}
		});
		LinearLayout ll_pt = (LinearLayout) findViewById(R.id.ll_pt);
		ll_pt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.PuppyTest);
			}
		});
		LinearLayout ll_rsa = (LinearLayout) findViewById(R.id.ll_rsa);
		ll_rsa.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.RelationshipAnalyzer);
			}
		});
		LinearLayout ll_ft = (LinearLayout) findViewById(R.id.ll_ft);
		ll_ft.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.friendshiptester);
			}
		});
		LinearLayout ll_lm = (LinearLayout) findViewById(R.id.ll_lm);
		ll_lm.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.Lovematch);
			}
		});
		LinearLayout ll_og = (LinearLayout) findViewById(R.id.ll_og);
		ll_og.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openMarket(Apps.outfitgenerator);
			}
		});
		// Only two of the row captions and the heading get a text shadow here.
		TextView tv = (TextView)findViewById(R.id.pa_txt);
		tv.setShadowLayer(.5f, .5f, .5f, Color.BLACK);
		tv = (TextView)findViewById(R.id.rsa_txt);
		tv.setShadowLayer(.5f, .5f, .5f, Color.BLACK);
		TextView title = (TextView) findViewById(R.id.moreAppsHeading);
		title.setShadowLayer(1.5f, 1.5f, 1.5f, Color.BLUE);
		
		// Routes through onBackPressed so the button gets the same exit animation as the back key.
		Button but = (Button)findViewById(R.id.but_goback);
		but.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});

	}
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Called after super.onBackPressed so the left-in/right-out animation replaces the default
		// finish transition.
		overridePendingTransition(R.anim.leftin,R.anim.rightout);
	}

	private void openMarket(Apps app)
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
		// The defaults cover PersonalityAnalyzer, which has no branch of its own below. The "$1"
		// placeholder in the template becomes the quoted app name; for example, a template "Open
		// $1?" and the name X give Open "X"?.
		String msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_personality_analyser)+"\"");
		String marketLink = "market://details?id=com.att.personalityAnalyzer";
		
		// These are separate ifs rather than else-ifs, but since app holds a single value, at most
		// one of them overwrites the defaults.
		if(app==Apps.friendshiptester)
		{
			msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_friendshiptest)+"\"");
			marketLink = "market://details?id=com.att.friendshiptester";
		}
		if(app==Apps.RelationshipAnalyzer)
		{
			msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_relationshipaanalyzer)+"\"");
			marketLink = "market://details?id=com.att.relationshipAnalyzer";	
		}
		if(app==Apps.PuppyTest)
		{
			msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_puppytest)+"\"");
			marketLink = "market://details?id=com.att.puppytest";
		}
		if(app==Apps.Lovematch)
		{
			msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_lovematch)+"\"");
			marketLink = "market://details?id=com.att.lovematch";
		}
		if(app==Apps.outfitgenerator)
		{
			msg = getString(R.string.openAppinGP).replace("$1","\""+ getString(R.string.app_name_outfitgenerator)+"\"");
			marketLink = "market://details?id=com.att.outfitgenerator";
		}
		
		final String marketLinkFINAL = marketLink;//to have a final value for the inner class

		alert.setTitle(getString(R.string.googlePlay));
		alert.setMessage(msg);
		alert.setIcon(android.R.drawable.ic_menu_help);
		alert.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(marketLinkFINAL));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Reached when no activity resolves the intent; the dialog is already closed
					// and the user stays on this screen.
					showLongToast(R.string.errorConnectingGoogleServices);
				}
			}
		});
		// "No" only dismisses the dialog.
		alert.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				// nothing to do here
			}
		});
		alert.show();
	}
}
