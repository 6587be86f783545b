package com.telmerex.mobile.sdk.config;

/**
 * Destination of a message queued to the backend: LCPROJ is a message for the project of a
 * credential file.
 */
public enum MessageDestination {
    LCPROJ,
    UNKNOWN
}
