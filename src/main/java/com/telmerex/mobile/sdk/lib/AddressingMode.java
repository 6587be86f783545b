package com.telmerex.mobile.sdk.lib;

public enum AddressingMode {
    ProjectIdMode(0),
    MobileAppIdMode(1);
    
    private int code;

    private AddressingMode(int code) {
        this.code = code;
    }

    /**
     * Only codes 0 and 1 exist, so "Unknown Addressing Mode" is never returned.
     */
    public String toString() {
        int i = this.code;
        if (i == 0) {
            return "Addressing mode Project Id";
        }
        if (i != 1) {
            return "Unknown Addressing Mode";
        }
        return "Addressing Mode Mobile App Id";
    }
}
