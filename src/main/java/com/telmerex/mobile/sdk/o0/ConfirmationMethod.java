package com.telmerex.mobile.sdk.o0;

/**
 * Channel the backend sends the registration token on, as the enroll request names it.
 */
public enum ConfirmationMethod {
    SMS,
    EMAIL,
    NONE
}
