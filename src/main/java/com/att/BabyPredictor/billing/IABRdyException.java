/*
 * Checked exception carrying only a message; callers treat it as billing unavailable.
 */
package com.att.BabyPredictor.billing;

public class IABRdyException extends Exception
{
	public IABRdyException(String msg)
	{
		super(msg);
	}
}
