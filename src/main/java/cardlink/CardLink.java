package cardlink;

import app.error.FileId;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import com.telmerex.mobile.sdk.types.FileKeyMode;

/**
 * What the reader command handlers tell the SDK core, and the messages the core left for a reader.
 * Implemented by plugin.PluginBridgeImpl.
 */
public interface CardLink {
    /** A reader selected a file of the project (or of this app). */
    void readerConnected(long id, AddressingMode mode, int readerType, PluginInterfaceSource source);

    /** A reader sent a message for the app. */
    void messageReceived(byte[] message, FileKeyMode mode, PluginInterfaceSource source);

    /** A reader asks for the app's message; the message, or an empty one. */
    byte[] pollMessage(FileKeyMode mode, PluginInterfaceSource source);

    /** A reader asks the app to confirm its password. */
    void passwordRequested(byte[] password, PluginInterfaceSource source);

    /** A reader changed a key file. */
    void fileChanged(FileId fileId, PluginInterfaceSource source);
}
