package ble.gatt;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.ParcelUuid;

import adapter.AdapterHelper;

import com.telmerex.mobile.sdk.ble.BlePowerLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import scan.DeviceScanListener;

/**
 * Scans with the platform's BluetoothLeScanner for readers offering one of the UUIDs, and
 * advertises the UUIDs with its BluetoothLeAdvertiser.
 */
public class DefaultScanAdvertiser implements ScanAdvertiser {
    public final AdapterHelper adapterHelper;
    public final DeviceScanListener listener;
    public boolean scanning;
    public boolean advertising;
    public int weakSignals;

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            listener.onDeviceFound(result.getDevice(), result.getRssi(),
                    result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes());
        }
    };

    public final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            advertising = false;
        }
    };

    public DefaultScanAdvertiser(AdapterHelper adapterHelper, DeviceScanListener listener) {
        this.adapterHelper = adapterHelper;
        this.listener = listener;
    }

    @Override
    public boolean startScan(List<UUID> serviceUuids) {
        BluetoothLeScanner scanner = adapterHelper.getScanner();
        if (scanner == null) {
            return false;
        }
        List<ScanFilter> filters = new ArrayList<>(serviceUuids.size());
        for (UUID uuid : serviceUuids) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        scanner.startScan(filters, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
        scanning = true;
        return true;
    }

    @Override
    public void stopScan() {
        BluetoothLeScanner scanner = adapterHelper.getScanner();
        if (scanning && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanning = false;
    }

    @Override
    public boolean startAdvertising(List<UUID> serviceUuids, BlePowerLevel powerLevel) {
        BluetoothLeAdvertiser advertiser = adapterHelper.getAdvertiser();
        if (advertiser == null) {
            return false;
        }
        int txPower;
        switch (powerLevel) {
            case BleLibPowerLevelUltraLow:
                txPower = AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW;
                break;
            case BleLibPowerLevelLow:
                txPower = AdvertiseSettings.ADVERTISE_TX_POWER_LOW;
                break;
            case BleLibPowerLevelMedium:
                txPower = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM;
                break;
            default:
                txPower = AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
                break;
        }
        AdvertiseData.Builder data = new AdvertiseData.Builder();
        for (UUID uuid : serviceUuids) {
            data.addServiceUuid(new ParcelUuid(uuid));
        }
        advertiser.startAdvertising(new AdvertiseSettings.Builder().setConnectable(true).setTxPowerLevel(txPower).build(),
                data.build(), advertiseCallback);
        advertising = true;
        return true;
    }

    @Override
    public void stopAdvertising() {
        BluetoothLeAdvertiser advertiser = adapterHelper.getAdvertiser();
        if (advertising && advertiser != null) {
            advertiser.stopAdvertising(advertiseCallback);
        }
        advertising = false;
    }

    @Override
    public void onWeakSignal() {
        weakSignals++;
    }
}
