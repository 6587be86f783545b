package com.telmerex.mobile.sdk.plugins;

/**
 * Codes which can be used by plugin status.
 *
 */
public enum PluginErrorCode {

  /**
   * No error occurred.
   */
  OK(0),

  /**
   * A general error occurred.
   */
  GENERAL_ERROR(1),

  /**
   * Error occurred by activating interface.
   */
  ACTIVATE_INTERFACE_ERROR(10),

  /**
   * Error occurred by deactivating interface.
   */
  DEACTIVATE_INTERFACE_ERROR(11),

  /**
   * File was not found.
   */
  FILE_NOT_FOUND(30),

  /**
   * Messages queue Full
   */
  LC_MESSAGE_QUEUE_FULL(40),

  /**
   * LC service 0 queue full
   */
  LC_SERVICE0_QUEUE_FULL(50);

  // error code
  private int code;

  // constructor
  PluginErrorCode(int code) {
    // The code is fixed per constant; values such as 10, 30 and 50 leave gaps, so ordinal()
    // differs from getCode().
    this.code = code;
  }

  /**
   * Returns the code of the error reason.
   *
   * @return int
   */
  public int getCode() {
    return code;
  }

}
