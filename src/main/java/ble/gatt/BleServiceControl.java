package ble.gatt;

import com.telmerex.mobile.sdk.ble.BleLibMode;
import com.telmerex.mobile.sdk.ble.BlePowerLevel;
import com.telmerex.mobile.sdk.ble.BleState;
import com.telmerex.mobile.sdk.exception.SdkException;
import com.telmerex.mobile.sdk.lib.AddressingMode;

/**
 * The BLE library as the reader plugin drives it: start in a role, offer, enable and remove one
 * GATT service per id, and follow the controller's state. Implemented by BleSdkController.
 */
public interface BleServiceControl {
    boolean start(BleLibMode mode) throws SdkException;

    boolean addService(long id, AddressingMode mode) throws SdkException;

    boolean enableService(long id, AddressingMode mode) throws SdkException;

    boolean enableGattService(long id, AddressingMode mode) throws SdkException;

    boolean removeService(long id, AddressingMode mode) throws SdkException;

    void removeAllServices();

    boolean applyConfig(BlePowerLevel powerLevel);

    void handleState(BleState state);
}
