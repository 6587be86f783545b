package com.telmerex.mobile.sdk.file;

/**
 * System metadata parameters of a credential file; the names are the protocol's
 * systemParamName values.
 */
public enum MetaParam {
    displayName,
    icon,
    description,
    vcp,
    rfInterfaceBleEnabled,
    rfInterfaceHceEnabled
}
