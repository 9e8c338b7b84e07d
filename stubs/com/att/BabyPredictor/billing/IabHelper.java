/*
 * Stand-in for Google Play's in-app billing helper (IabHelper), which needs the Play Store and
 * Google's servers. It answers unpaid: setup succeeds, the inventory holds no purchase and no
 * product details, and a purchase flow ends in a failure result. Only a test's own call to
 * putSkuDetails or putPurchase gives it a product's details or a purchase.
 */
package com.att.BabyPredictor.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IabHelper
{
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;

	private static final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
	private static final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	private boolean setupDone = false;
	private boolean disposed = false;

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public IabHelper(Context context, String base64PublicKey)
	{
	}

	/** for tests only: the store knows this product's details */
	public static void putSkuDetails(SkuDetails details)
	{
		skuDetails.put(details.getSku(), details);
	}

	/** for tests only: the inventory lists this purchase, and a purchase flow of its product answers with it */
	public static void putPurchase(Purchase purchase)
	{
		purchases.put(purchase.getSku(), purchase);
	}

	/** for tests only: back to a store that knows nothing */
	public static void clearStore()
	{
		skuDetails.clear();
		purchases.clear();
	}

	public void enableDebugLogging(boolean enable)
	{
	}

	public void startSetup(OnIabSetupFinishedListener listener)
	{
		setupDone = true;
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	private void checkReady() throws IABRdyException
	{
		if (!setupDone || disposed)
			throw new IABRdyException("IAB helper is not set up.");
	}

	public void queryInventoryAsync(List<String> moreSkus, QueryInventoryFinishedListener listener) throws IABRdyException
	{
		checkReady();
		Inventory inventory = new Inventory();
		for (String sku : moreSkus)
		{
			if (skuDetails.containsKey(sku))
				inventory.addSkuDetails(skuDetails.get(sku));
			if (purchases.containsKey(sku))
				inventory.addPurchase(purchases.get(sku));
		}
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
	}

	/** the store's answer comes after the caller has returned, as it does from the Play Store */
	public void launchPurchaseFlow(Activity act, final String sku, int requestCode, final OnIabPurchaseFinishedListener listener, final String extraData)
			throws PurchaseNotPossibleException, IABRdyException
	{
		checkReady();
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				Purchase purchase = purchases.get(sku);
				if (purchase == null)
					listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, "Item unavailable."), null);
				else
					listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
			}
		});
	}

	/** no purchase screen is ever started, so no result is one of ours */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) throws IabException, IABRdyException
	{
		checkReady();
		return false;
	}

	public void dispose()
	{
		disposed = true;
	}
}
