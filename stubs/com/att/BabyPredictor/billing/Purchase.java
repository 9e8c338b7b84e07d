/*
 * Stand-in for Google Play's in-app billing purchase (Purchase): what was bought, when, under which
 * order id and with which developer payload.
 */
package com.att.BabyPredictor.billing;

public class Purchase
{
	private final String sku;
	private final String orderId;
	private final long purchaseTime;
	private final String developerPayload;

	public Purchase(String sku, String orderId, long purchaseTime, String developerPayload)
	{
		this.sku = sku;
		this.orderId = orderId;
		this.purchaseTime = purchaseTime;
		this.developerPayload = developerPayload;
	}

	public String getSku()
	{
		return sku;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public long getPurchaseTime()
	{
		return purchaseTime;
	}

	public String getDeveloperPayload()
	{
		return developerPayload;
	}
}
