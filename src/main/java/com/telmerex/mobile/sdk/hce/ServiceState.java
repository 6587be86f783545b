/*
 * HCE service states with codes 0 to 6 that toString turns into text; the busy and not-ready
 * constants pair an enabled or disabled service with HCE being in a connection or not ready.
 */
package com.telmerex.mobile.sdk.hce;

public enum ServiceState {
    ServiceStateInit(0),
    ServiceStateAdded(1),
    ServiceStateEnabled(2),
    ServiceStateEnabled_HCE_busy(3),
    ServiceStateEnabled_HCE_not_ready(4),
    ServiceStateDisabled_HCE_busy(5),
    ServiceStateDisabled(6);
    
    private int code;

    private ServiceState(int code) {
        this.code = code;
    }

    public String toString() {
        // Cases follow code order, so ServiceStateEnabled_HCE_busy with code 3 prints the enabled,
        // in-connection text; the default only catches a code outside 0 to 6.
        switch (this.code) {
            case 0:
                return "HCE Service State Init";
            case 1:
                return "HCE Service State Added";
            case 2:
                return "HCE Service State Enabled";
            case 3:
                return "HCE Service State Enabled, HCE busy (in connection)";
            case 4:
                return "HCE Service State Enabled, HCE is not ready";
            case 5:
                return "HCE Service State Disabled, HCE busy (in connection)";
            case 6:
                return "HCE Service State Disabled";
            default:
                return "Unknown State";
        }
    }
}
