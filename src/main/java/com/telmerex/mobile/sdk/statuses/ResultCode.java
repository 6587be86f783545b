package com.telmerex.mobile.sdk.statuses;

/**
 * Codes which can be used as error reasons.
 *
 */
public enum ResultCode {

    /**
     * No error occurred.
     */
    OK(0),

    /**
     * A general error occurred.
     */
    GENERAL_ERROR(1),

    /**
     * Wrong parameter used.
     */
    WRONG_PARAMETER(2),

    /**
     * SDK is not started.
     */
    NOT_STARTED(3),

    /**
     * Wrong file state.
     */
    WRONG_FILE_STATE(20),

    /**
     * File was not found.
     */
    FILE_NOT_FOUND(21),

    /**
     * File was invalid.
     */
    FILE_INVALID(22),

    /**
     * File conversion error.
     */
    FILE_CONVERSION_ERROR(23),

    /**
     * SDK is not registered.
     */
    SDK_NOT_REGISTERED(30),

    /**
     * Interface is not registered.
     */
    INTERFACE_NOT_REGISTERED(31),

    /**
     * Backend Messages Queue Full
     */
    LC_MESSAGE_TO_BACKEND_QUEUE_FULL(40),

    /**
     * Invalid Persistent Storage Data.
     */
    INVALID_STORAGE_DATA(60),

    /**
     * Storage full.
     */
    DEVICE_STORAGE_FULL(70);

    // error code
    private int code;

    // constructor
    ResultCode(int code) {
        // The code is fixed per constant and independent of ordinal. The numbers leave gaps
        // between groups, such as 3 to 20.
        this.code = code;
    }

    /**
     * Returns the code of the error reason.
     *
     * @return int
     */
    public int getCode() {
        // Use this value rather than ordinal(), because the codes are not consecutive.
        return code;
    }

}
