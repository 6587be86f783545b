/*
 * Sends card messages over BLE or HCE through the controllers held by an InterfaceManager, and
 * reports results as booleans instead of exceptions. transmit first converts the message through
 * the manager, then picks a controller by source. It returns false when that interface is
 * disabled, when the controller throws, or when the source is neither BLE nor HCE. isAvailable
 * checks the same enable flags plus live controller state. disconnect stops BLE and then
 * deactivates the HCE service, each step in its own try so a failure in one does not skip the
 * other.
 */
package app.ble;

import app.ble.controller.BleController;
import app.connection.ReaderConnection;
import app.nfc.hce.HceController;
import app.nfc.service.HceService;
import ble.gatt.BleSdkController;
import com.telmerex.mobile.sdk.exception.SdkException;
import com.telmerex.mobile.sdk.c1.ServiceStateException;
import com.telmerex.mobile.sdk.ble.BleLibMode;

/**
 * Transmits over, checks the availability of and disconnects the BLE and HCE
 * interfaces of an {@link InterfaceManager}.
 */
public class ReaderChannel {

    public ReaderConnection connection;
    public InterfaceManager backend;

    public ReaderChannel(ReaderConnection connection, InterfaceManager backend) {
        this.connection = connection;
        this.backend = backend;
    }

    /**
     * A missing SDK controller counts as slave mode and so gives "peripheral"; master mode gives
     * "central".
     */
    public String getModeName() {
        BleSdkController sdkController = backend.bleController.sdkController;
        BleLibMode libMode = sdkController == null ? BleLibMode.BleLibModeSlave : sdkController.mode;
        String mode;
        switch (libMode) {
            case BleLibModeSlave:
                mode = "peripheral";
                break;
            case BleLibModeMaster:
                mode = "central";
                break;
            default:
                mode = "Unknown";
                break;
        }
        return mode;
    }

    public boolean transmit(long cardId, com.telmerex.mobile.sdk.lib.AddressingMode encrypted_mobi,
            com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source) {
        InterfaceManager backend = this.backend;
        // The conversion runs before the source is checked, so it happens even when the chosen
        // interface is disabled.
        com.telmerex.mobile.sdk.lib.AddressingMode message = backend.convertMessage(encrypted_mobi);
        // A null source throws a NullPointerException in this switch. Every case ends in a return
        // or a break, so control never falls from BLE into HCE.
        switch (source) {
            case BLE:
                if (!backend.bleEnabled) {
                    break;
                }
                try {
                    return backend.bleController.send(cardId, message);
                } catch (ServiceStateException e) {
                    // this failure ends in false
                    break;
                } catch (SdkException e) {
                    break;
                }
            case HCE:
                if (!backend.hceEnabled) {
                    break;
                }
                try {
                    return backend.hceController.send(cardId, message);
                } catch (com.telmerex.mobile.sdk.hce.HceException e) {
                    break;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * BLE counts as available only when it is enabled, the SDK controller exists and is connected,
     * and the controller has been started.
     */
    public boolean isAvailable(com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source) {
        InterfaceManager backend = this.backend;
        switch (source) {
            case BLE:
                if (backend.bleEnabled) {
                    BleController bleController = backend.bleController;
                    BleSdkController sdkController = bleController.sdkController;
                    if (sdkController != null && sdkController.isConnected() && bleController.started) {
                        return true;
                    }
                }
                break;
            case HCE:
                if (backend.hceEnabled) {
                    HceController hceController = backend.hceController;
                    boolean active;
                    // The locks are taken in the order controller, then service. The static
                    // alwaysActive flag reports HCE as active without looking at the service.
                    synchronized (hceController) {
                        if (HceController.alwaysActive) {
                            active = true;
                        } else {
                            HceService service = hceController.service;
                            if (service == null) {
                                active = false;
                            } else {
                                synchronized (service) {
                                    active = service.active;
                                }
                            }
                        }
                    }
                    if (active) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Neither enable flag is changed, so isAvailable reports false only because the BLE controller
     * is stopped or the HCE service is inactive.
     */
    public void disconnect() {
        InterfaceManager backend = this.backend;
        try {
            BleController bleController = backend.bleController;
            if (bleController != null) {
                bleController.stop();
            }
        } catch (Exception e) {
            // ignored
        }
        try {
            HceController hceController = backend.hceController;
            if (hceController != null) {
                synchronized (hceController) {
                    HceService service = hceController.service;
                    if (service != null) {
                        service.setActive(false);
                    }
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
