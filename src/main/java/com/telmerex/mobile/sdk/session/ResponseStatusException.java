/*
 * Carries a one-byte status, an optional sub code and a reply payload for a failed request.
 */
package com.telmerex.mobile.sdk.session;

public class ResponseStatusException extends Exception {

	public byte[] payload;
	public byte statusCode;
	/**
	 * Stays -1 unless the three-argument constructor sets it, as FileChallengeCommand does with
	 * -16.
	 */
	public byte subCode = -1;

	public ResponseStatusException (byte statusCode) {
		super ();
		this.statusCode = statusCode;
		payload         = new byte [0];
	}

	public ResponseStatusException (byte subCode, byte statusCode, byte[] payload) {
		super ();
		this.subCode    = subCode;
		this.statusCode = statusCode;
		// The payload is cloned, so later changes to the caller's array do not affect it.
		this.payload    = payload.clone ();
	}

	public ResponseStatusException (byte statusCode, Throwable cause) {
		super (cause);
		this.statusCode = statusCode;
		payload         = new byte [0];
	}
}
