/*
 * Stand-in for Google Play's in-app billing inventory (Inventory): the product details and the
 * purchases the store reported.
 */
package com.att.BabyPredictor.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory
{
	private final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
	private final Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

	public SkuDetails getSkuDetails(String sku)
	{
		return skuMap.get(sku);
	}

	public Purchase getPurchase(String sku)
	{
		return purchaseMap.get(sku);
	}

	void addSkuDetails(SkuDetails details)
	{
		skuMap.put(details.getSku(), details);
	}

	void addPurchase(Purchase purchase)
	{
		purchaseMap.put(purchase.getSku(), purchase);
	}
}
