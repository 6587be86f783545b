package adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.content.pm.PackageManager;

import com.telmerex.mobile.sdk.ble.BleAdapterState;

/**
 * The phone's Bluetooth adapter as the BLE library uses it.
 */
public class AdapterHelper {
    public final BluetoothManager bluetoothManager;

    public AdapterHelper(BluetoothManager bluetoothManager) {
        this.bluetoothManager = bluetoothManager;
    }

    public BluetoothAdapter getAdapter() {
        return bluetoothManager.getAdapter();
    }

    public BleAdapterState getAdapterState() {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return BleAdapterState.BleAdapterStateUnknown;
        }
        switch (adapter.getState()) {
            case BluetoothAdapter.STATE_TURNING_ON:
                return BleAdapterState.BleAdapterStateTurningOn;
            case BluetoothAdapter.STATE_ON:
                return BleAdapterState.BleAdapterStateOn;
            case BluetoothAdapter.STATE_TURNING_OFF:
                return BleAdapterState.BleAdapterStateTurningOff;
            case BluetoothAdapter.STATE_OFF:
                return BleAdapterState.BleAdapterStateOff;
            default:
                return BleAdapterState.BleAdapterStateUnknown;
        }
    }

    public boolean hasBleSupport(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isAdvertisingSupported() {
        return getAdvertiser() != null;
    }

    public BluetoothLeScanner getScanner() {
        BluetoothAdapter adapter = getAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    public BluetoothLeAdvertiser getAdvertiser() {
        BluetoothAdapter adapter = getAdapter();
        return adapter == null ? null : adapter.getBluetoothLeAdvertiser();
    }
}
