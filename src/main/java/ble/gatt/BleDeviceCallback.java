package ble.gatt;

import android.bluetooth.BluetoothDevice;

import app.ble.controller.BleController;
import adapter.AdapterHelper;
import scan.DeviceScanListener;
import scan.DeviceScanner;
import scan.ScannedDevice;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Handles scan results and drives scanning or advertising for the current lib mode.
 */
public final class BleDeviceCallback
        implements DeviceScanListener
{
    public DeviceScanner deviceScanner;
    public BleGattServer gattServer;
    public com.telmerex.mobile.sdk.ble.BleLibMode mode;
    public com.telmerex.mobile.sdk.ble.BlePowerLevel listener;
    public BleController bleManager;
    public int rssiThreshold;
    public AdapterHelper connectionHelper;
    public final ScanAdvertiser scanHelper;

    static{
        NativeLoader.getInstance();
    }

    public BleDeviceCallback(BleController bleManager, DeviceScanner deviceScanner, AdapterHelper connectionHelper, BleGattServer gattServer,
            com.telmerex.mobile.sdk.ble.BleLibMode mode, com.telmerex.mobile.sdk.ble.BlePowerLevel listener)
    {
        // default rssi threshold for master and slave
        this.rssiThreshold = -70;

        this.connectionHelper = connectionHelper;
        this.gattServer = gattServer;
        this.bleManager = bleManager;
        this.deviceScanner = deviceScanner;
        this.mode = mode;
        this.listener = listener;
        this.scanHelper = new DefaultScanAdvertiser(connectionHelper, this);
    }

    @Override
    public void onScanFinished()
            throws com.telmerex.mobile.sdk.exception.AttErrorException {
        // gattServer.reset() runs in finally, even when reading the device or disconnecting fails.
        // Failures are rethrown wrapped in AttErrorException.
        try {

            ScannedDevice device = this.deviceScanner.getInfo();

            // check if the gatt client was paired
            boolean pairingSuccessful = device != null && device.isPaired();
            if (pairingSuccessful) {
                gattServer.disconnectCurrentDevice();
            }

        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.exception.AttErrorException(e);
        } finally {
            this.gattServer.reset();
        }
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord)
    {
        // Checks run in order: enabled service, connection in progress, signal strength. Only a
        // weak signal notifies scanHelper.
        if(!gattServer.hasEnabledService()) {
            // ignore if no services pending
            return;
        }

        // check if there is a gatt connection in progress
        if (bleManager.state == com.telmerex.mobile.sdk.ble.BleState.BleStateConnecting) {
            return;
        }

        // check if the device rssi is above the threshold
        if (rssi < rssiThreshold) {
            this.scanHelper.onWeakSignal();
            return;
        }

        // pause scanning
        this.scanHelper.stopScan();

        // set flag for connecting
        try {
            this.bleManager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateConnecting;
            this.bleManager.processState();
        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            resetConnectingState();
            return;
        }

        this.deviceScanner.info = new ScannedDevice(device);
        // The previous result is cleared so it is not paired with the new device.
        this.deviceScanner.pending = null;

        ScannedDevice nextDevice = this.deviceScanner.getInfo();
        // An unpaired device or a closed server returns the state to Disconnected without connecting.
        if (nextDevice.isPaired() && this.gattServer.isServerOpen()) {

            try {
                // connect now
                this.gattServer.connectDevice(nextDevice);

            } catch (com.telmerex.mobile.sdk.exception.AttErrorException e) {
                // On connect failure the state returns to Disconnected. If that processing also
                // fails, the error state is set directly.
                try {
                    // reset state flag
                    this.bleManager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateDisconnected;
                    this.bleManager.processState();
                } catch (com.telmerex.mobile.sdk.exception.SdkException e1) {
                    // fall back to the error state
                    this.bleManager.setState(com.telmerex.mobile.sdk.ble.BleState.BleStateErrorGeneral);
                }
            }
        } else {
            resetConnectingState();
        }
    }

    private void resetConnectingState() {
        try {
            this.bleManager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateDisconnected;
            this.bleManager.processState();
        } catch (com.telmerex.mobile.sdk.exception.SdkException e1) {
            this.bleManager.setState(com.telmerex.mobile.sdk.ble.BleState.BleStateErrorGeneral);
        }
    }

    /**
     * starts the scanning
     * @param scanUuids uuids to scan for
     * @return true if the scanning was started
     * @throws com.telmerex.mobile.sdk.exception.SdkException if the state cannot be processed
     */
    public final boolean startScanning(ArrayList<UUID> scanUuids) throws com.telmerex.mobile.sdk.exception.SdkException
    {
        // A start failure sets BleStateErrorGeneral and returns false. processState exceptions
        // propagate in both branches.
        boolean started = this.scanHelper.startScan(scanUuids);
        if(started){
            // set the current ble state
            this.bleManager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateScanning;
            this.bleManager.processState();

        }else{
            // set the current ble state
            this.bleManager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateErrorGeneral;
            this.bleManager.processState();
        }

        return started;
    }

    /**
     * Stops the bluetooth le scanning
     */
    public void stopScanning() {

        // Only master mode stops anything here; slave advertising is stopped by cleanUp.
        if(this.mode == com.telmerex.mobile.sdk.ble.BleLibMode.BleLibModeMaster) {
            this.scanHelper.stopScan();
        }
    }

    /**
     * starts the scanning or advertising depending on the lib mode
     * @param scanUuids uuids to scan for or to advertise
     * @return true if scanning or advertising was started
     * @throws com.telmerex.mobile.sdk.exception.SdkException if it cannot be started
     */
    public boolean startScanOrAdvertise(ArrayList<UUID> scanUuids) throws com.telmerex.mobile.sdk.exception.SdkException
    {
        boolean started = false;
        // Modes other than master and slave start nothing and return false.
        switch (this.mode) {
            case BleLibModeMaster:
                // The scan is stopped first so that restarting works even while a scan is already
                // running.
                this.scanHelper.stopScan();
                started = this.startScanning(scanUuids);
                break;
            case BleLibModeSlave:
                try {
                    started = this.scanHelper.startAdvertising(scanUuids, this.listener);
                } catch (UnsupportedOperationException e) {
                    throw new com.telmerex.mobile.sdk.exception.SdkException(e);
                }
                break;
        }

        return started;
    }

    /**
     * Cleans up all resources on release
     */
    public void cleanUp()
    {
        // stop scanning or advertising
        switch (this.mode) {
            case BleLibModeMaster: {
                this.scanHelper.stopScan();
                break;
            }
            case BleLibModeSlave: {
                this.scanHelper.stopAdvertising();
                break;
            }
        }
    }
}
