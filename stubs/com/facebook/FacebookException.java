/*
 * Stand-in for the Facebook SDK's (version 3) error type, FacebookException.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

	public FacebookException(String message) {
		super(message);
	}
}
