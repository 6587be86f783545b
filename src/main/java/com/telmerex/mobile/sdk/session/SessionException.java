/*
 * Checked exception that only wraps another throwable as its cause.
 */
package com.telmerex.mobile.sdk.session;

public class SessionException extends Exception {
	public SessionException (Throwable throwable) {
		super (throwable);
	}
}
