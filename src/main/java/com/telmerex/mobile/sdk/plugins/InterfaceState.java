package com.telmerex.mobile.sdk.plugins;

public enum InterfaceState {
    /**
     * Codes 0–5 are lifecycle states and 6–8 are error states.
     */
    InterfaceStateUnknown(0), // unknown interface state
    InterfaceStateInitDone(1), // init has been done
    InterfaceStateDisabled(2), // interface has been disabled
    InterfaceStateEnabled(3), // interface has been enabled
    InterfaceStateConnected(4), // interface has been connected
    InterfaceStateDisconnected(5), // interface has been disconnected

    // error states
    InterfaceStateErrorNotSupported(6),  // technology not supported
    InterfaceStateErrorNotActivated(7),  // technology not activated
    /**
     * General error state with code 8, used when neither specific error state applies.
     */
    InterfaceStateErrorGeneral(8);

    // numeric code
    private int code;

    InterfaceState(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Every constant has a case here; the final return is reached only for a code outside 0–8.
        switch(code) {
            case 0: return "Interface State Unknown";
            case 1: return "Interface State Init Done";
            case 2: return "Interface State Disabled";
            case 3: return "Interface State Enabled";
            case 4: return "Interface State Connected";
            case 5: return "Interface State Disconnected";
            case 6: return "Interface State Error technology not supported";
            case 7: return "Interface State Error technology not activated";
            case 8: return "Interface State Error General";
        }

        return "Unknown Interface State";
    }
}
