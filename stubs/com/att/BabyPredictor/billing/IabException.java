/*
 * Stand-in for Google Play's in-app billing exception (IabException).
 */
package com.att.BabyPredictor.billing;

public class IabException extends Exception
{
	public IabException(String message)
	{
		super(message);
	}
}
