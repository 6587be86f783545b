/*
 * NFC adapter off and on states with codes 0 and 1; toString maps 0 to Off, 1 to On, and any other
 * code to Unknown State.
 */
package com.telmerex.mobile.sdk.hce;

public enum NfcAdapterState {
    NfcAdapterStateOff(0),
    NfcAdapterStateOn(1);
    
    private int code;

    private NfcAdapterState(int code) {
        this.code = code;
    }

    public String toString() {
        if (code == 0) {
            return "Nfc Adapter State Off";
        } else if (code != 1) {
            return "Unknown State";
        } else {
            return "Nfc Adapter State On";
        }
    }
}
