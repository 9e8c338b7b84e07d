/*
 * Abstract base for screens that use in-app billing. It sets up the billing helper and, the first
 * time, queries prices and ownership for the two products. The results go into static fields
 * shared by every subclass instance. The chain is initInAppHelper, setup, queryInventoryAsync,
 * then mGotInventoryListener, which stores prices, flags, dates and order ids before calling
 * updateMenuAndUi and the subclass's updateUiAfterPremiumCheck. Subclass layouts need screen_main
 * and screen_wait for setWaitScreen.
 */
package com.att.BabyPredictor.billing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.BabyBrowserActivity;
import com.att.BabyPredictor.activities.BaseActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class InAppBillActivity extends BaseActivity
{
	/**
	 * Product ids sent to the store when querying and buying; purchases are matched to them by
	 * string equality.
	 */
	protected static final String SKU_ADFREE = "att.babypredictor.premium01";
	protected static final String SKU_PREMIUM = "att.babypredictor.premium02";
	
	static final int RC_REQUEST = 10001; // activity request code for in app billing

	/**
	 * Static, so every billing screen shares one result: null means no inventory query has
	 * finished yet, then true or false for owned with a matching payload.
	 */
	private static Boolean isAdfree = null;
	private static Boolean isPremium = null;
	/**
	 * Date and order id stay null unless the query found a purchase; the date also needs a
	 * positive purchase time.
	 */
	private static Date purchaseTimeAdfree = null;
	private static String purchaseIdAdfree = null;
	private static Date purchaseTimePremium = null;
	private static String purchaseIdPremium = null;
	private static String priceAdfree = null;
	private static String pricePremium = null;
	/**
	 * Kept in a field so both button listeners dismiss the same dialog.
	 */
	private Dialog dialog;
	
	
    /**
     * Displays a modal dialog notifying the user about the necessity to go pro
     * 
     * @param title
     *            - title of the dialog
     * @param text
     *            - text of the dialog
     */
    protected void showGetProDialog(String title, String text)
    {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.dialog_go_pro);
        dialog.setTitle(title); //Dialog Title
        dialog.show();

        //Dialog text
        TextView tw = (TextView) dialog.findViewById(R.id.action_Text);
        tw.setText(text);

        // set the button listeners for the 2 buttons
        final Button cancel = (Button) dialog.findViewById(R.id.backButtonDialog);
        cancel.setText(getString(R.string.back));
        cancel.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

            }
        });


        final Button goPro = (Button) dialog.findViewById(R.id.goProButtonDialog);
        goPro.setText(getString(R.string.moreInfo));

        goPro.setOnClickListener(new View.OnClickListener() {                   
            @Override
            public void onClick(View v) {
            	dialog.dismiss();

        		Intent in = new Intent(InAppBillActivity.this, GoProActivity.class);
        		startActivity(in);
        		overridePendingTransition(R.anim.rightin, R.anim.leftout);
            }
        });

        dialog.show();
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, android.R.drawable.ic_dialog_alert);
    }
	/**
	 * These only ever set true, so a finished purchase shows at once without a new query.
	 */
	protected void setAdfree()
	{
		isAdfree = true;
	}

	protected void setPremium()
	{
		isPremium = true;
	}
	protected Boolean adFreeAddon()
	{
		return isAdfree;
	}
	protected Boolean premiumAddon()
	{
		return isPremium;
	}
	protected Boolean isAdFree()
	{
			// Null until both flags are known; otherwise true if either product is owned, for
			// example false and true gives true.
			if (isAdfree == null || isPremium == null) 
				return null;
			else
				return (isAdfree.booleanValue() || isPremium.booleanValue());
	}
	
	/**
	 * Connects to google to check purchases
	 * @param queryInventory - whether to query the purchases once setup is finished
	 */
	protected void initInAppHelper(final boolean queryInventory)
	{
        String base64EncodedPublicKey = PublicKeyVS.getPublicApplicationKey();

		// Shared with subclasses through mHelper; onDestroy disposes and nulls it, which is why
		// every callback checks for null.
		mHelper = new IabHelper(this, base64EncodedPublicKey);
		mHelper.enableDebugLogging(false);

		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				if (!result.isSuccess())
				{
					// Oh noes, there was a problem.
					complain(getString(R.string.problemInAppBilling) + " " + result);
					// On failure no query runs, so prices stay null and the upgrade screen shows
					// its error text.
					return;
				} else
				{
					// Hooray, IAB is fully set up.
					if (mHelper != null && queryInventory && isAdfree == null) // only do the first time 
					{
						try
						{
							// Get available products details
							List<String> skuList = new ArrayList<String> ();
							// Both products are queried so the inventory holds details and
							// purchases for each; this runs only while isAdfree is null, so later
							// screens reuse the stored result.
							skuList.add(SKU_ADFREE);
							skuList.add(SKU_PREMIUM);
							mHelper.queryInventoryAsync(skuList, mGotInventoryListener);
						} catch (IABRdyException e)
						{
							// continue as if no billing is available
							showLongToast(R.string.errorConnectingGoogleServices);
						} 
					}
				}
			}
		});
	}

	// Callback for when the inventory query is finished
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener()
	{
		// Without a helper or on a failed query the subclass is called with true, which makes
		// GoProActivity close.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory)
		{

			if (mHelper == null)
			{
				setWaitScreen(false);

				updateUiAfterPremiumCheck(true);
				return;
			}

			// Is it a failure?
			if (result.isFailure())
			{
				setWaitScreen(false);
				updateUiAfterPremiumCheck(true);
				return;
			}

			// A missing detail record leaves any earlier price in place.
			SkuDetails skd = inventory.getSkuDetails(SKU_ADFREE);
			if (skd != null)
				priceAdfree = skd.getPrice();
			
			skd = inventory.getSkuDetails(SKU_PREMIUM);
			if (skd != null)
				pricePremium = skd.getPrice();
			
			Purchase adFreePurchase = inventory.getPurchase(SKU_ADFREE);
			// Owned needs a purchase record whose payload matches PublicKeyVS.PAYLOAD; date and
			// order id are stored even when that check fails.
			isAdfree = (adFreePurchase != null && verifyDeveloperPayload(adFreePurchase));
			// Zero means no Date is made; a positive value goes to Date(long), which takes
			// milliseconds since the epoch.
			long time = 0;
			if (adFreePurchase != null)
			{
				time = adFreePurchase.getPurchaseTime();
				purchaseIdAdfree = adFreePurchase.getOrderId();
			}
			if (time > 0)
				purchaseTimeAdfree = new Date(time);
			
			Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
			isPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));
			// Reset so the premium date is never built from the ad-free purchase time.
			time = 0;
			if (premiumPurchase != null)
			{
				time = premiumPurchase.getPurchaseTime();
				purchaseIdPremium = premiumPurchase.getOrderId();
			}
			if (time > 0)
				purchaseTimePremium = new Date(time);

			// Do we have the premium upgrade?
			updateMenuAndUi(isAdfree || isPremium);
				
			
			setWaitScreen(false);
		}

	};
	
	/**
	 * Nulling the helper makes late callbacks return early instead of using a disposed helper.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// very important:
		if (mHelper != null)
		{
			mHelper.dispose();
			mHelper = null;
		}
	}

	/**
	 * true also calls dontShowAds; either way the subclass UI is refreshed as a successful check.
	 */
	public void updateMenuAndUi(boolean mIsPremium)
	{
		// update full version UI
		if (mIsPremium)
		{
			dontShowAds(); // dont show ads
		}

		updateUiAfterPremiumCheck(false);
	}

	protected IabHelper mHelper = null;

	void complain(String message)
	{
		showDialog(getString(R.string.error), message, R.drawable.error);
	}

	void alert(String message)
	{
		showDialog(getString(R.string.info), message, android.R.drawable.ic_dialog_info);
	}

	/**
	 * Shows the wait screen instead of the main screen, or the other way round
	 * 
	 * @param set - true to show the wait screen
	 */
	protected void setWaitScreen(boolean set)
	{
		// The two views always get opposite visibility.
		findViewById(R.id.screen_main).setVisibility(set ? View.GONE : View.VISIBLE);
		findViewById(R.id.screen_wait).setVisibility(set ? View.VISIBLE : View.GONE);

	}

	// Verifies the developer payload of a purchase.
	boolean verifyDeveloperPayload(Purchase purchase)
	{
		// Every purchase is checked against the same fixed payload that both purchase buttons
		// send.
		String payload = purchase.getDeveloperPayload();
		if (payload.equals(PublicKeyVS.PAYLOAD))
			return true;
		else
			return false;
	}

	/**
	 * Before the query finishes this is the inactive text; afterwards it is the ad-free block, a
	 * newline, then the premium block, each empty if that product is not owned.
	 */
	protected String getAboutString()
	{
		String s = "";
		Boolean isPremium = isAdFree();
		if (isPremium == null)
			s =  (getString(R.string.proVersionInActive) );
		else 
		{
			s = s + getAdFreestatus();
			s = s + "\n";
			s = s + getPremiumstatus();
		}

		return s;
	}
	
	/**
	 * Three lines: button label, purchase date in the locale's medium format, and order id; a
	 * missing value or a formatting exception leaves its line blank.
	 */
	private String getAdFreestatus()
	{
		String s;
		Boolean adFreeAddon = adFreeAddon();
		if (adFreeAddon != null && adFreeAddon == true)
		{
			String date = "";
			if (getAdFreePurchaseDate() != null)
			{
				try
				{
					DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getResources().getConfiguration().locale);
					date = getString(R.string.purchaseDate) + " " +df.format(getAdFreePurchaseDate()); 
				} catch (Exception e)
				{}
			}
			String purchaseId = "";
			if (getAdfreePurchaseId() != null)
			{
				try
				{
					purchaseId = getString(R.string.purchaseId) + " " +getAdfreePurchaseId(); 
				} catch (Exception e)
				{}
			}
			s = getString(R.string.goAdfreeButton) + "\n" + date + "\n" + purchaseId;
		}
		else
			s = "";
		return s;
	}

	/**
	 * A null flag, before the query finishes, counts as not owned and shows the error dialog.
	 */
	protected void tryStartBabyNameBrowser()
	{
		Boolean prem = premiumAddon();
		if (prem != null && prem == true)
		{
			Intent in = new Intent(this, BabyBrowserActivity.class);
			startActivity(in);
			overridePendingTransition(R.anim.rightin, R.anim.leftout);
		}
		else
			showDialog(getString(R.string.error), getString(R.string.babyBrowserPremiumNeeded), R.drawable.error);
	}

	/**
	 * Same three-line layout as the ad-free status, from the premium fields.
	 */
	private String getPremiumstatus()
	{
		String s;
		Boolean premiumAddon = premiumAddon();
		if (premiumAddon != null && premiumAddon == true)
		{
			String date = "";
			if (getPremiumPurchaseDate() != null)
			{
				try
				{
					DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getResources().getConfiguration().locale);
					date = getString(R.string.purchaseDate) + " " +df.format(getPremiumPurchaseDate()); 
				} catch (Exception e)
				{}
			}
			String purchaseId = "";
			if (getPremiumPurchaseId() != null)
			{
				try
				{
					purchaseId = getString(R.string.purchaseId) + " " +getPremiumPurchaseId(); 
				} catch (Exception e)
				{}
			}
			s = getString(R.string.goPremiumButton) + "\n" + date + "\n" + purchaseId;
		}
		else
			s = "";
		return s;
	}
	/**
	 * These getters return the static fields directly, so each is null until the query sets it.
	 */
	protected Date getAdFreePurchaseDate()
	{
		return purchaseTimeAdfree;
	}

	protected String getAdFreePrice()
	{
		return priceAdfree;
	}

	protected String getAdfreePurchaseId()
	{
		return purchaseIdAdfree;
	}
	
	protected Date getPremiumPurchaseDate()
	{
		return purchaseTimePremium;
	}

	protected String getPremiumPrice()
	{
		return pricePremium;
	}

	protected String getPremiumPurchaseId()
	{
		return purchaseIdPremium;
	}
	
	public abstract void updateUiAfterPremiumCheck(boolean failedServiceConnection);
	

}
