/*
 * Verbosity levels; toString and getValue both return the text passed to each constant, which here
 * matches the constant's name.
 */
package com.telmerex.mobile.sdk.config;

public enum VerbosityLevel {
    high("high"),
    medium("medium"),
    low("low"),
    ultralow("ultralow");
    
    private String value = null;

    VerbosityLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return this.value;
    }
}
