package listener;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.lib.LibSource;
import com.telmerex.mobile.sdk.lib.LibState;

import java.util.UUID;

/**
 * What the BLE and NFC-HCE libraries report to the reader plugin: a reader's frame, an interface
 * state, a service (an id the phone answers to) enabled or disabled, and whether a session is
 * ready. Implemented by app.ble.TelmerexInterfaceManager.
 */
public interface RfInterfaceListener {
    void onDataReceived(LibSource source, long featureCode, AddressingMode mode, byte[] data, UUID session);

    void onInterfaceStateChanged(LibSource source, LibState state);

    void dispatchActivate(LibSource source, long featureCode, AddressingMode mode);

    void dispatchDeactivate(LibSource source, long featureCode, AddressingMode mode);

    boolean isReady(LibSource source, long featureCode, AddressingMode mode, UUID session);
}
