package scan;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

/**
 * A reader's Bluetooth device as found by a scan or as it connected to the GATT server.
 */
public class ScannedDevice {
    public final BluetoothDevice device;
    /** Identifies the reader's connection to the app. */
    public final UUID clientUuid = UUID.randomUUID();

    public ScannedDevice(BluetoothDevice device) {
        this.device = device;
    }

    public boolean isValid() {
        return device != null;
    }

    /** Whether the device is known, which a connection needs. */
    public boolean isPaired() {
        return device != null;
    }
}
