package com.telmerex.mobile.sdk.config;

/**
 * Source of a message queued to the backend: MOB is this mobile app instance.
 */
public enum MessageSource {
    MOB,
    UNKNOWN
}
