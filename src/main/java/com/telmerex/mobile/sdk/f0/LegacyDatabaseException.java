package com.telmerex.mobile.sdk.f0;

/**
 * Failure reading or clearing the legacy wallet database (legacy.HelixDatabase).
 */
public class LegacyDatabaseException extends Exception {

    public LegacyDatabaseException(String message) {
        super(message);
    }

    public LegacyDatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
