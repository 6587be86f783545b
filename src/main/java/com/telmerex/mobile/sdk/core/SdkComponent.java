package com.telmerex.mobile.sdk.core;

/**
 * Part of the SDK a key-protection provider is set up for (CardSession.transmit).
 */
public enum SdkComponent {
    CORE,
    READER_PLUGIN
}
