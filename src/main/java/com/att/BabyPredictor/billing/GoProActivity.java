/*
 * Shows the upgrade screen for two store products, an ad-free one and a premium one, each with its
 * price and a purchase button. onCreate loads the layout and, if an earlier inventory query
 * already filled the shared billing state, fills in the prices at once. It then starts the billing
 * helper, whose inventory callback later calls updateUiAfterPremiumCheck. A button click shows the
 * wait screen and launches a purchase flow. The store's answer arrives in onActivityResult and
 * goes to the helper, which calls mPurchaseFinishedListener to record the product and refresh the
 * screen.
 */
package com.att.BabyPredictor.billing;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.data.Util;

public class GoProActivity extends InAppBillActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Must come before initTextviews, initButtons and the billing callbacks, since they all
		// look up views in this layout, including the main and wait screens.
		setContentView(R.layout.layout_gopro);
		
		startAdmob();
		
		// isAdFree() is non-null only when both purchase flags in the shared static state are
		// known, so a repeat visit shows prices and hides owned offers without waiting.
		if (isAdFree() != null)
			updateUiAfterPremiumCheck(false); // purchases already known, show the prices right away
		// The helper is set up every time, but the base class skips the inventory query once the
		// flags are known.
		initInAppHelper(true);

		initTextviews();
		initButtons();
	}
	
	private void initTextviews()
	{
		
		TextView tw = (TextView) findViewById(R.id.goProTV2);
		tw.setText(R.string.proFeature1);
		tw = (TextView) findViewById(R.id.goProTV4);
		tw.setText(R.string.proFeature3); 
		tw = (TextView) findViewById(R.id.goProTV5); 
		tw = (TextView) findViewById(R.id.goProTitle); 
		Typeface tf2 = Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN);
		tw.setTypeface(tf2);
		tw.setBackgroundColor(Color.TRANSPARENT);
		tw.setTextColor(Color.WHITE);
		tw.setTextSize(30f);
		tw.setShadowLayer(0.5f, 0.5f, 0.5f, Color.rgb(255, 0, 255));

	}
	
	
	private void initButtons()
	{
		Button but = (Button) findViewById(R.id.upgrade_buttonADFREE);
		Typeface tf = Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN);
		but.setTypeface(tf);
		but.setTextColor(Color.WHITE);
		but.setTextSize(24f);
		but.setShadowLayer(0.5f, 0.5f, 0.5f, Color.rgb(255, 0, 255));
		
		Button butPremium = (Button) findViewById(R.id.upgrade_buttonPREMIUM);
		Typeface tf2 = Typeface.createFromAsset(getAssets(), Util.FONT_PENGUIN);
		butPremium.setTypeface(tf2);
		butPremium.setTextColor(Color.WHITE);
		butPremium.setTextSize(24f);
		butPremium.setShadowLayer(0.5f, 0.5f, 0.5f, Color.rgb(255, 0, 255));

	}

	/**
	 * Starts buying the ad-free product; the wait screen stays up until the purchase listener
	 * hides it, and RC_REQUEST lets onActivityResult route the answer.
	 */
	public void onUpgradeAppButtonClicked(View arg0)
	{
		setWaitScreen(true);
		
		String payload = PublicKeyVS.PAYLOAD;
		try
		{
			mHelper.launchPurchaseFlow(GoProActivity.this, SKU_ADFREE, RC_REQUEST, mPurchaseFinishedListener, payload);
		} catch (PurchaseNotPossibleException e1)
		{
			// The exception carries a string resource id to show and whether this screen should
			// close.
			complain(getString(e1.getMsgForUser()));
			if (e1.finishActivity())
				finish();
		} catch (IABRdyException e1)
		{
			// continue as if no billing is available
			showLongToast(R.string.errorConnectingGoogleServices);
		}
	}
	
	/**
	 * Same flow as the ad-free button, for the premium product.
	 */
	public void onUpgradePremiumAppButtonClicked(View arg0)
	{
		setWaitScreen(true);
		
		String payload = PublicKeyVS.PAYLOAD;
		try
		{
			mHelper.launchPurchaseFlow(GoProActivity.this, SKU_PREMIUM, RC_REQUEST, mPurchaseFinishedListener, payload);
		} catch (PurchaseNotPossibleException e1)
		{
			complain(getString(e1.getMsgForUser()));
			if (e1.finishActivity())
				finish();
		} catch (IABRdyException e1)
		{
			// continue as if no billing is available
			showLongToast(R.string.errorConnectingGoogleServices);
		}
	}	
	
	/**
	 * Ignores results once onDestroy has disposed the helper; a failed purchase or a payload other
	 * than PublicKeyVS.PAYLOAD only shows an error and drops the wait screen.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			if (mHelper == null)
				return;

			if (result.isFailure())
			{
				complain(getString(R.string.errorPurchasing) + " " + result);
				setWaitScreen(false);
				return;
			}
			if (!verifyDeveloperPayload(purchase))
			{
				complain(getString(R.string.errorAuthenticity));
				setWaitScreen(false);
				return;
			}

			// A known product sets its shared flag, then updateMenuAndUi(true) reruns
			// updateUiAfterPremiumCheck(false), which hides the offer just bought.
			if (purchase.getSku().equals(SKU_ADFREE))
			{	
				alert(getString(R.string.thankYouPurchase));
				
				setAdfree();
				
				updateMenuAndUi(true);
				setWaitScreen(false);
			}
			else if (purchase.getSku().equals(SKU_PREMIUM))
			{	
				alert(getString(R.string.thankYouPurchase));
				
				setPremium();
				
				updateMenuAndUi(true);
				setWaitScreen(false);
			}
			else 
			{	
				setWaitScreen(false);
			}
			
				
		}
	};
	
    /**
     * The helper sees the result first; only results it does not consume go to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
        if (mHelper == null) return;

        try
		{
	        if (mHelper.handleActivityResult(requestCode, resultCode, data))
	            return;
	        super.onActivityResult(requestCode, resultCode, data);
		} catch (IabException e)
		{
			showLongToast(R.string.errorConnectingGoogleServices);
		} catch (IABRdyException e)
		{
			showLongToast(R.string.errorConnectingGoogleServices);
		}
    }	

	/**
	 * With true, billing could not be reached and the screen closes; with false, each price is
	 * shown, or red error text without the price icon while that price is still null.
	 */
	@Override
	public void updateUiAfterPremiumCheck(boolean failedServiceConnection)
	{
		if (failedServiceConnection)
		{
			showLongToast(R.string.error);
			finish();
		} else
		{
			TextView tv = (TextView) findViewById(R.id.goProTV5);

			String price = getAdFreePrice();
			
			if (price == null)
			{
				tv.setTextColor(Color.RED);
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				tv.setText(R.string.errorConnectingGoogleServices);
			} 
			else
			{
				tv.setTextColor(Color.WHITE);
				tv.setText(getString(R.string.price) + ": " + price);
				tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.price, 0, 0, 0);

			}
			
			tv = (TextView) findViewById(R.id.goProTV9);
			price = getPremiumPrice();
			if (price == null)
			{
				tv.setTextColor(Color.RED);
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				tv.setText(R.string.errorConnectingGoogleServices);
			} 
			else
			{
				tv.setTextColor(Color.WHITE);
				tv.setText(getString(R.string.price) + ": " + price);
				tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.price, 0, 0, 0);

			}
			
			// hide the offers that were already bought
			
			Boolean prem = isAdFree();
			// isAdFree() is true when either product is owned, so owning premium also hides the
			// ad-free offer: with isAdfree false and isPremium true, both buttons and price lines
			// disappear.
			if (prem != null && prem == true)
			{
				findViewById(R.id.upgrade_buttonADFREE).setVisibility(View.GONE);
				findViewById(R.id.goProTV5).setVisibility(View.GONE);
			}

			prem = premiumAddon();
			if (prem != null && prem == true)
			{
				findViewById(R.id.upgrade_buttonPREMIUM).setVisibility(View.GONE);
				findViewById(R.id.goProTV9).setVisibility(View.GONE);
			}

		}
		
	}
	
	
}
