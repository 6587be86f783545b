/*
 * Lists the plugin interface sources, each with an integer code. toString turns each code into a
 * readable label.
 */
package com.telmerex.mobile.sdk.plugins;

public enum PluginInterfaceSource {
    UNKNOWN(0),  // all plugin values are > 0
    BLE(1),
    HCE(2),
    LC(3);

    // numeric code
    private int code;

    PluginInterfaceSource(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // UNKNOWN has code 0, which no case matches, so it prints the fallback label.
        switch(code) {
            case 1: return "Plugin Interface Source Ble";
            case 2: return "Plugin Interface Source Hce";
            case 3: return "Plugin Interface Source LC";
        }

        return "Unknown Plugin Interface Source";
    }
}
