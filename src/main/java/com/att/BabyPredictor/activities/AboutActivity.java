/*
 * Builds the about screen: after the base activity setup and the ad start, it hands an
 * ATTAboutUtils helper the background, version text, disclaimer and credit lines, plus the package
 * version name when it can be read. Image credits merge the shared App3Apps.pictures set with
 * Util.getImages(). When the premium check finishes, updateUiAfterPremiumCheck refreshes the
 * version text on the helper that onCreate stored.
 */
package com.att.BabyPredictor.activities;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.billing.InAppBillActivity;
import com.att.BabyPredictor.data.Util;
import com.att.aboutscreen.ATTAboutUtils;

import java.util.HashSet;
import java.util.Set;

public class AboutActivity extends InAppBillActivity
{
	ATTAboutUtils about;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		startAdmob();

		about = new ATTAboutUtils(this);

		about.setBackGround(R.drawable.kaefer_bg_about);
		about.setAppVersion(getAboutString());
		about.setFBDisclaimer(getString(R.string.fb_disclaimer));
		about.setIconCredit("http://iconartist.example/art/Developpers-Icons-63052312\nOxygen Icons by Oxygen Team");
		about.setImageCredit(imageCredits());
		about.setFontCredit("Precious: www.fontdesigner.example\nPenguin Attack Font: Cheapskate Fonts");
		String version = getBuildVersion();
		// getBuildVersion yields null when the lookup fails, and the build version is then left
		// unset.
		if(version!=null)
		{
			about.setAppBuildVersion(version);
		}
	}
	/**
	 * Reads versionName from this package's PackageInfo and swallows any exception, so callers get
	 * either the name or null.
	 */
	public String getBuildVersion()
	{
		String s=null;
		try
		{
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			 s = pInfo.versionName;
		}
		catch (Exception e)
		{
			
		}
		return s;
	}
	private Set<String> imageCredits()
	{
		// A HashSet drops credit lines that appear in both sources, and its iteration order is not
		// insertion order.
		Set<String> returnSet = new HashSet<String>();
		
		returnSet.addAll(App3Apps.pictures);
		returnSet.addAll(Util.getImages());
		
		
		return returnSet;
	}

	@Override
	public void updateUiAfterPremiumCheck(boolean hasFailure)
	{
		// Uses the helper assigned in onCreate, so this needs onCreate to have run first.
		about.setAppVersion(getAboutString());
	}
}
