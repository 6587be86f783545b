package com.telmerex.mobile.sdk.core;

import app.error.Result2;

/**
 * Contains the implementation of a sdk status.
 *
 */
public final class SdkStatus {

    /**
     * Enumeration to define different status codes of a sdk status.<br>
     */
    public enum SdkStatusCode {
        /**
         * Status code OK.
         */
        OK,

        /**
         * Status code for general error.
         */
        GENERAL_ERROR,

        /**
         * Status code for core error.
         */
        CORE_ERROR,

        /**
         * Status code for Backend error.
         */
        BACKEND_ERROR,

        /**
         * Status code for Backend remote error.
         */
        BACKEND_REMOTE_ERROR,

        /**
         * Status code for Backend HTTP error.
         */
        BACKEND_HTTP_ERROR,

        /**
         * Status code for Plugin error.
         */
        PLUGIN_ERROR
    }

    /**
     * Status code of sdk status.<br>
     */
    public SdkStatusCode status = null;

    /**
     * Reason of status code of sdk status.<br>
     */
    public Result2 reason = null;

    // constructor
    public SdkStatus() {
        // The default status is OK with an empty Result2 reason.
        status = SdkStatusCode.OK;
        reason = new Result2();
    }

    // constructor
    public SdkStatus(SdkStatusCode status, Result2 reason) {
        // Both values are stored as given; either may be null.
        this.status = status;
        this.reason = reason;
    }

    /**
     * Returns if the sdk status is okay.
     *
     * @return true if success, otherwise <code>false</code>
     */
    public boolean isOk() {
        // Only the status code is checked, never the reason. A null status reports false.
        return status == SdkStatusCode.OK;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null status or reason prints as "null" through StringBuilder.append.
        sb.append("Sdk Status (code: ").append(status).append(", reason: ").append(reason).append(")");
        return sb.toString();
    }

}
