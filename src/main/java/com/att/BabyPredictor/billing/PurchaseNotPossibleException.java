/*
 * Checked exception for a purchase that cannot start: msgForUser is a string resource id that
 * GoProActivity passes to getString, and finishActivity says whether to close the screen.
 */
package com.att.BabyPredictor.billing;

public class PurchaseNotPossibleException extends Exception
{

	private static final long serialVersionUID = -3144789031159633169L;
	
	private int msgForUser;
	private boolean finishActivity = false;
	
	
	public PurchaseNotPossibleException(String msg, int msgForUser, boolean finishActivity)
	{
		super(msg);
		this.msgForUser = msgForUser;
		this.finishActivity = finishActivity;
	}


	public int getMsgForUser()
	{
		return msgForUser;
	}


	public boolean finishActivity()
	{
		return finishActivity;
	}
	

}
