package com.telmerex.mobile.sdk.api.types;

/**
 * Whether a reader addresses the phone by project id or by mobile app id.
 */
public enum TelmerexMobileSdkFileAddressingMode {
    LC_PROJECT_ID,
    LC_MOBILE_APP_ID
}
