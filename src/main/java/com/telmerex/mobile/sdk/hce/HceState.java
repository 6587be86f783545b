/*
 * HCE lifecycle and error states, each with a numeric code from 0 to 9 that toString maps to
 * readable text.
 */
package com.telmerex.mobile.sdk.hce;

public enum HceState {
    HceStateUnknown(0),
    HceStateInit(1),
    HceStateInitDone(2),
    HceStateIdle(3),
    HceStateActive(4),
    HceStateNotActive(5),
    HceStateConnected(6),
    HceStateDisconnected(7),
    HceStateErrorNotSupported(8),
    HceStateErrorGeneral(9);
    
    /**
     * Read only by toString; no getter exposes it.
     */
    private int code;

    private HceState(int code) {
        this.code = code;
    }

    public String toString() {
        // Switches on code, not ordinal; with codes 0 to 9 each constant hits its own case, so the
        // default is reached only if a code leaves that range. HceStateIdle, for example, has code
        // 3 and prints "HCE State Idle".
        switch (this.code) {
            case 0:
                return "HCE State Unknown";
            case 1:
                return "HCE State Init";
            case 2:
                return "HCE State Init Done";
            case 3:
                return "HCE State Idle";
            case 4:
                return "HCE State Active";
            case 5:
                return "HCE State not Active";
            case 6:
                return "HCE State Connected";
            case 7:
                return "HCE State Disconnected";
            case 8:
                return "HCE State Error HCE not supported";
            case 9:
                return "HCE State Error General";
            default:
                return "Unknown State";
        }
    }
}
