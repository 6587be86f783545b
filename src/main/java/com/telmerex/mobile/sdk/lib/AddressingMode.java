package com.telmerex.mobile.sdk.lib;

public enum AddressingMode {
    ProjectIdMode(0),
    MobileAppIdMode(1),
    Unknown(2);
    
    private int code;

    private AddressingMode(int code) {
        this.code = code;
    }

    /**
     * Code 2 is Unknown, the mode of a reader whose request named none.
     */
    public String toString() {
        if (code == 0) {
            return "Addressing mode Project Id";
        }
        if (code != 1) {
            return "Unknown Addressing Mode";
        }
        return "Addressing Mode Mobile App Id";
    }
}
