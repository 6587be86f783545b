/*
 * Library sources BLE and HCE with codes 0 and 1; toString maps those codes to text and any other
 * to Unknown Source.
 */
package com.telmerex.mobile.sdk.lib;

public enum LibSource {
    LibSourceBle(0),
    LibSourceHce(1);
    
    private int code;

    private LibSource(int code) {
        this.code = code;
    }

    public String toString() {
        if (code == 0) {
            return "Lib Source Ble";
        }
        if (code != 1) {
            return "Unknown Source";
        }
        return "Lib Source Hce";
    }
}
