package scan;

import android.bluetooth.BluetoothDevice;

import com.telmerex.mobile.sdk.exception.AttErrorException;

/**
 * Results of scanning for readers.
 */
public interface DeviceScanListener {
    void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

    void onScanFinished() throws AttErrorException;
}
