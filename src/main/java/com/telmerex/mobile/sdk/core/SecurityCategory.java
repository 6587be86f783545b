/*
 * Gives each security category a fixed 16-bit code and maps codes back to categories. fromCode and
 * toString both switch on that code, so a new constant needs a case in both switches.
 */
package com.telmerex.mobile.sdk.core;

public enum SecurityCategory {
    UNKNOWN(0xFFFF),
    NONE(0x0100),
    NO_PROTECTION(0x0200),
    SW_PROTECTION(0x0300),
    OS_PROTECTION(0x0400),
    HW_PROTECTION(0x0500);

    // numeric code
    private int code;

    SecurityCategory(int code) {
        this.code = code;
    }

    /**
     * Any code not listed falls to UNKNOWN instead of throwing. For example, 0x0300 gives
     * SW_PROTECTION, but the plugin-side value 3 gives UNKNOWN.
     */
    public static SecurityCategory fromCode(int code) {
        switch (code) {
            case 0x0100: return NONE;
            case 0x0200: return NO_PROTECTION;
            case 0x0300: return SW_PROTECTION;
            case 0x0400: return OS_PROTECTION;
            case 0x0500: return HW_PROTECTION;
            case 0xFFFF: return UNKNOWN;
            default: return UNKNOWN;
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // The label is chosen by the numeric code, not by the constant, so two constants that
        // shared a code would print the same text.
        switch (code) {
            case 0x0100: return "Security Category None";
            case 0x0200: return "Security Category No Protection";
            case 0x0300: return "Security Category SW Protection";
            case 0x0400: return "Security Category OS Protection";
            case 0x0500: return "Security Category HW Protection";
            case 0xFFFF: return "Security Category Unknown";
        }

        return "Unknown Security Category";
    }
}
