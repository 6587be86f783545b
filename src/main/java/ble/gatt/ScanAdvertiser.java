package ble.gatt;

import com.telmerex.mobile.sdk.ble.BlePowerLevel;

import java.util.List;
import java.util.UUID;

/**
 * Scanning for readers (central role) and advertising the offered services (peripheral role).
 */
public interface ScanAdvertiser {
    boolean startScan(List<UUID> serviceUuids);

    void stopScan();

    boolean startAdvertising(List<UUID> serviceUuids, BlePowerLevel powerLevel);

    void stopAdvertising();

    /** A reader was found but too far away; scanning goes on. */
    void onWeakSignal();
}
