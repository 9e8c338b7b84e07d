/*
 * Stand-in for the Facebook SDK's (version 3) session states, SessionState.
 */
package com.facebook;

public enum SessionState {
	CREATED, OPENED, CLOSED;

	public boolean isOpened() {
		return this == OPENED;
	}
}
