/*
 * Stand-in for Google Play's in-app billing product details (SkuDetails): a product and its price.
 */
package com.att.BabyPredictor.billing;

public class SkuDetails
{
	private final String sku;
	private final String price;

	public SkuDetails(String sku, String price)
	{
		this.sku = sku;
		this.price = price;
	}

	public String getSku()
	{
		return sku;
	}

	public String getPrice()
	{
		return price;
	}
}
