package plugin;

import com.telmerex.mobile.sdk.z.PluginBridgeException;

import wallet.file.SdkFile;

/**
 * The core's view of the reader plugin (BLE and NFC-HCE readers, key files).
 */
public interface PluginBridge {
    /** Hands a changed file to the plugin. */
    void updateFile(SdkFile file) throws PluginBridgeException;
}
