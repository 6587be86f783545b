/*
 * Plugin-package exception. The constructor hands the SdkStatus to StatusException, and getStatus
 * returns that stored status unchanged.
 */
package com.telmerex.mobile.sdk.pluginstatus;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.statuses.StatusException;

public class PluginStatusException extends StatusException {

  // constructor
  public PluginStatusException(SdkStatus sdkStatus) {
    super(sdkStatus);
  }

  /**
   * Returns the status.
   *
   * @return status.
   */
  @Override
  public SdkStatus getStatus() {
    return status;
  }

}
