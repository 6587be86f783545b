package com.telmerex.mobile.sdk.protocol;

/**
 * Target plugin as the provisioning protocol names it (targetPlugin).
 */
public enum PluginId {
    PL1
}
