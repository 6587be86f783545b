package com.telmerex.mobile.sdk.statuses;

import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * The {@code FailureException} class represents a failure status.
 *
 */
public class FailureException extends StatusException {

  // constructor
	public FailureException(SdkStatus sdkStatus) {
		// The status is stored as given; no cause is attached.
		super(sdkStatus);
	}

  // constructor
	public FailureException(SdkStatus sdkStatus, Throwable cause) {
		super(sdkStatus, cause);
	}

	/**
	 * Returns the instance of Sdk status.
	 *
	 * @return status.
	 */
	@Override
	public SdkStatus getStatus() {
		// Returns the same field as SdkException.getStatus, so this override changes nothing.
		return status;
	}

}
