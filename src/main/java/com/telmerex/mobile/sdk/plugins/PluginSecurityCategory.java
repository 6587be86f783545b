/*
 * Plugin-side security categories numbered 1 to 5, without an UNKNOWN entry. toString turns each
 * code into a label.
 */
package com.telmerex.mobile.sdk.plugins;

public enum PluginSecurityCategory {
    /**
     * Each code is the high byte of the SecurityCategory code with the same name, such as 3 here
     * and 0x0300 there. SecurityCategory.fromCode(3) returns UNKNOWN.
     */
    NONE(1),
    NO_PROTECTION(2),
    SW_PROTECTION(3),
    OS_PROTECTION(4),
    HW_PROTECTION(5);

    // numeric code
    private int code;

    PluginSecurityCategory(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        switch(code) {
            case 1: return "Plugin Security Category None";
            case 2: return "Plugin Security Category No Protection";
            case 3: return "Plugin Security Category SW Protection";
            case 4: return "Plugin Security Category OS Protection";
            case 5: return "Plugin Security Category HW Protection";
        }

        return "Unknown Plugin Security Category";
    }
}
