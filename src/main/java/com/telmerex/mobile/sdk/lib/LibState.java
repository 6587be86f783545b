/*
 * Library states with codes 0 to 8; toString maps each code to readable text, so changing a code
 * also changes its printed name.
 */
package com.telmerex.mobile.sdk.lib;

public enum LibState {
    LibStateUnknown(0),
    LibStateInitDone(1),
    LibStateDisabled(2),
    LibStateEnabled(3),
    LibStateConnected(4),
    LibStateDisconnected(5),
    LibStateErrorNotSupported(6),
    LibStateErrorNotActivated(7),
    LibStateErrorGeneral(8);
    
    private int code;

    private LibState(int code) {
        this.code = code;
    }

    public String toString() {
        // Codes 6 and 7 print as technology not supported and not activated;
        // LibStateErrorNotActivated, for example, has code 7. The default is unreachable while
        // every constant keeps a code from 0 to 8.
        switch (this.code) {
            case 0:
                return "Lib State Unknown";
            case 1:
                return "Lib State Init Done";
            case 2:
                return "Lib State Disabled";
            case 3:
                return "Lib State Enabled";
            case 4:
                return "Lib State Connected";
            case 5:
                return "Lib State Disconnected";
            case 6:
                return "Lib State Error technology not supported";
            case 7:
                return "Lib State Error technology not activated";
            case 8:
                return "Lib State Error General";
            default:
                return "Unknown State";
        }
    }
}
