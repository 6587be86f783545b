/*
 * Checked exception built either around a cause or around a plain message.
 */
package com.telmerex.mobile.sdk.error;

public class SdkException extends Exception {

	public SdkException (Throwable throwable) {
		super (throwable);
	}

	public SdkException (String string) {
		super (string);
	}
}
