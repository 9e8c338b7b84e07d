/*
 * Stand-in for the Facebook SDK's (version 3) FacebookOperationCanceledException: the person
 * cancelled the operation.
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {

	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
