package com.telmerex.mobile.sdk.api.types;

/**
 * Channel the backend uses to send the registration token.
 */
public enum LcConfirmationMethod {
    SMS,
    EMAIL,
    NONE
}
