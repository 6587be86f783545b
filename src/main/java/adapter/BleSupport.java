package adapter;

import android.bluetooth.BluetoothAdapter;

/**
 * Whether the platform has a Bluetooth adapter at all.
 */
public final class BleSupport {
    private BleSupport() {
    }

    public static boolean isAvailable() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }
}
