/*
 * Maps SDK service requests, each a 32-bit location id plus an addressing mode, onto GATT service
 * UUIDs and forwards them to a BleController and its GATT server. It also turns BleState changes
 * back into LibState notifications for the registered listener. start must run first: it builds
 * the base project and mobile-app UUIDs, creates the controller and sets started. addService,
 * enableService and removeService pass nothing to the controller while started is false. buildUuid
 * is the common step from location id and mode to UUID, so add, enable and remove calls with the
 * same inputs address the same service. On a disconnect, handleState also closes the session bound
 * to the last service.
 */
package ble.gatt;

import android.content.Context;

import com.telmerex.mobile.sdk.ble.BleAccess;
import com.telmerex.mobile.sdk.exception.ValidationException;
import com.telmerex.mobile.sdk.exception.ConnectionException;

import app.ble.TelmerexInterfaceManager;
import app.ble.controller.BleController;
import listener.RfInterfaceListener;
import sessions.SessionEntry;

import java.util.ArrayList;
import java.util.UUID;

/*
 * Connects the BLE controller with the plugin's lib state listener.
 */
public final class BleSdkController implements BleServiceControl {

    /**
     * Set to true by start only after the controller is built and the adapter state is handled,
     * and to false when start fails; the service methods check it before touching the controller.
     */
    public boolean started = false;
    public final Context context;
    public final UUID writeUuid;
    public final UUID readUuid;
    /**
     * Null until start runs; removeAllServices and applyConfig test for null, while the other
     * service methods rely on started instead.
     */
    public BleController serviceManager;
    /**
     * buildUuid takes its role digits from this field, not from requestedMode; the constructor
     * sets it to master.
     */
    public com.telmerex.mobile.sdk.ble.BleLibMode mode;
    /**
     * Mutable state shared by every buildUuid call, which overwrites it with the role digits and
     * then appends the addressing digits, so this starting value is only seen before the first
     * call.
     */
    public String uuidPrefix = "10" + "00";
    /**
     * Together with uuidTail, these form the fixed last two groups of every UUID that buildUuid
     * produces.
     */
    public String uuidMiddle = "8000";
    public String uuidTail = "E83935499F35";
    /**
     * Stored by start and handed to the controller as its pendingMode.
     */
    public com.telmerex.mobile.sdk.ble.BleLibMode requestedMode;
    /**
     * projectUuid and mobileAppUuid are built by start with location 0; addService passes one of
     * them to the controller according to the addressing mode, and projectUuid is also the only
     * scan UUID.
     */
    public UUID projectUuid;
    public UUID mobileAppUuid;
    /**
     * Records whether LibStateEnabled was the last enable/disable notice sent, so Enabled and
     * Disabled each go out once per transition instead of on every scanning or disabled event.
     */
    public boolean stateEnabled = false;
    public RfInterfaceListener stateListener = null;
    /**
     * Reported as the source with every notification and used to look up the session on
     * disconnect.
     */
    public static final com.telmerex.mobile.sdk.lib.LibSource libSource;

    static{
        NativeLoader.getInstance();
        libSource=com.telmerex.mobile.sdk.lib.LibSource.LibSourceBle;
    }

    /**
     * The write and read characteristic UUIDs set here are the same for every service that
     * addService creates; only the service UUID differs.
     */
    public BleSdkController(Context context) {
        this.context = context;
        this.mode = com.telmerex.mobile.sdk.ble.BleLibMode.BleLibModeMaster;
        this.writeUuid = UUID.fromString("6B489E0E-97DE-4D4D-9C06-2505E7BC66BF");
        this.readUuid = UUID.fromString("B0F8EDAA-60EB-4EE8-A543-E235A0B6CC52");
    }

    public final com.telmerex.mobile.sdk.lib.AddressingMode
    resolveIdMode(UUID uuid)
    {
        // Takes bits 4 to 7 of the high half, which is the third hex digit of the third UUID
        // group, the first addressing digit written by buildUuid. For example, third group "1110"
        // gives 1 and MobileAppIdMode, and "1100" gives 0 and ProjectIdMode; any other digit also
        // gives ProjectIdMode.
        int mode = (int)(uuid.getMostSignificantBits() >> 4) & 0xF;

        if(mode == 1)return com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode;
        return com.telmerex.mobile.sdk.lib.AddressingMode.ProjectIdMode;
    }

    /**
     * Does nothing before start. Holds servicesLock for the whole removal, and collects the UUIDs
     * first so that unregistering never happens while iterating gattServer.services. A failure on
     * one service is ignored, so the rest are still removed.
     */
    @Override
    public synchronized void removeAllServices() {
        if (serviceManager != null) {
            BleGattServer gattServer = serviceManager.serviceManager;
            synchronized (gattServer.servicesLock) {
                ArrayList<UUID> toRemove = new ArrayList<>(gattServer.services.size());
                for (GattServiceWrapper service : gattServer.services) {
                    toRemove.add(service.service.getUuid());
                }
                for (UUID uuid : toRemove) {
                    try {
                        gattServer.unregisterService(uuid);
                    } catch (com.telmerex.mobile.sdk.exception.SdkException ignore) {
                        // ignore it
                    }
                }
            }
        }
    }

    @Override
    public void handleState(com.telmerex.mobile.sdk.ble.BleState newState) {

        switch (newState) {
            case BleStateConnected:
                break;
            case BleStateConnecting:
                break;
            case BleStateDisconnected: {
                if (stateListener != null) {
                    // reset the session bound to the disconnected service
                    com.telmerex.mobile.sdk.lib.LibSource source = libSource;
                    // The UUID of the GATT server's last service; when there is none, the break
                    // below leaves every session untouched.
                    UUID address = serviceManager.serviceManager.lastService == null ? null : serviceManager.serviceManager.lastService.service.getUuid();
                    // stateListener must be a TelmerexInterfaceManager here, or this cast throws.
                    TelmerexInterfaceManager host = (TelmerexInterfaceManager) stateListener;
                    com.telmerex.mobile.sdk.plugins.PluginInterfaceSource sessionContext = host.mapInterfaceType(source);
                    com.telmerex.mobile.sdk.session.CardSession registry = host.commandProcessor;
                    if (address == null) {
                        break;
                    }
                    // The session is found by interface source, and it is reset only when its uuid
                    // matches the disconnected service, so a session bound to another service
                    // stays active.
                    SessionEntry session = registry.sessionTable.find(sessionContext);
                    if (session == null || !address.equals(session.uuid)) {
                        break;
                    }
                    session.active = false;
                    // The transport disconnect runs only while the session is still pending, and
                    // clearing pending afterwards keeps a repeated disconnect event from
                    // disconnecting twice.
                    if (session.pending) {
                        registry.transport.disconnect(session.connectionHandle, session.linkId, sessionContext);
                        session.pending = false;
                    }
                }
                break;
            }
            case BleStateDisconnecting:
                break;
            // A missing GATT server has no LibState of its own and is reported as a general error.
            case BleStateErrorGattServerNotFound:
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorGeneral);
                break;
            case BleStateIdle:
                break;
            case BleStateInitDone:
                // InitDone is announced before the retry of services that were not ready, so a
                // retry failure arrives as a second notice, a general error, after InitDone.
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateInitDone);
                try {
                    serviceManager.retryNotReadyServices();
                } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
                    notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorGeneral);
                }
                break;
            case BleStateReset:
                break;
            case BleStateErrorNotSupported:
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorNotSupported);
                break;
            case BleStateErrorNotActivated:
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorNotActivated);
                break;
            case BleStateErrorGeneral:
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorGeneral);
                break;
            case BleStateScanning:
            // Scanning (master) and advertising (slave) both mean the interface is enabled.
            case BleStateAdvertising:
                // set the ble interface enabled
                if (!stateEnabled) {
                    notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateEnabled);
                    stateEnabled = true;
                }
                break;
            case BleStateWaitForRadio:
                // Waiting for the radio and being disabled both report Disabled, but only when
                // Enabled was reported before.
                if (stateEnabled) {
                    notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateDisabled);
                    stateEnabled = false;
                }
                break;
            case BleStateDisabled:
                if (stateEnabled) {
                    notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateDisabled);
                    stateEnabled = false;
                }
                break;
            case BleStateBleAdapterReady:
                break;
            default:
                // Any state not listed above is reported as a general error.
                notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorGeneral);
                break;
        }
    }
    /**
     * Notifies the state listener of a new lib state.
     * @param newState the new lib state
     */
    public final void notifyLibState(com.telmerex.mobile.sdk.lib.LibState newState) {
        // Listener exceptions are swallowed so they cannot break state handling.
        try {
            if (stateListener != null) {
                stateListener.onInterfaceStateChanged(libSource, newState);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public synchronized boolean addService(long sloc, com.telmerex.mobile.sdk.lib.AddressingMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {

        // The UUID is built before started is checked, so an unsupported mode throws even before
        // start. ValidationException becomes ServiceExistsException, and the other listed failures
        // are rewrapped as SdkException. The return value is started, so false means nothing was
        // passed to the controller.
        try {

            // generate the service uuid
            UUID serviceUuid = buildUuid(sloc, mode);

            if(started) {
                // create the characteristics
                int bufferSize = 250;
                GattCharacteristicWrapper writeCharacteristic = new GattCharacteristicWrapper(bufferSize, writeUuid, serviceUuid, BleAccess.BleAccessWriteOnly);
                GattCharacteristicWrapper readCharacteristic = new GattCharacteristicWrapper(bufferSize, readUuid, serviceUuid, BleAccess.BleAccessReadOnly);
                ArrayList<GattCharacteristicWrapper> characteristics = new ArrayList<GattCharacteristicWrapper>(2);
                characteristics.add(writeCharacteristic);
                characteristics.add(readCharacteristic);

                // pass the created service to the service manager
                switch (mode){
                    // Mobile-app addressing goes with mobileAppUuid, and every other mode with
                    // projectUuid.
                    case MobileAppIdMode:
                        serviceManager.addService(serviceUuid, characteristics, mobileAppUuid);
                        break;
                    default:
                        serviceManager.addService(serviceUuid, characteristics, projectUuid);
                }
            }

        } catch (com.telmerex.mobile.sdk.exception.ValidationException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceExistsException("Service already exists", e);
        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Failed to add service", e);
        } catch (com.telmerex.mobile.sdk.d1.ServiceCreationException e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Failed to add service", e);
        }

        return started;
    }

    @Override
    public boolean start(com.telmerex.mobile.sdk.ble.BleLibMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {

        this.requestedMode = mode;

        try {
            // With location 0 in master mode, these come out as "00000000-0001-1100-8000-…" for
            // the project and "00000000-0001-1110-8000-…" for the mobile app.
            this.projectUuid = buildUuid(0, com.telmerex.mobile.sdk.lib.AddressingMode.ProjectIdMode);
            this.mobileAppUuid = buildUuid(0, com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode);
            // initialise the plugin controller
            serviceManager = new BleController(context, this);
            // enable custom scan ids
            {
                UUID localId = projectUuid;
                if (localId == null) {
                    throw new com.telmerex.mobile.sdk.exception.SdkException("Scanning or Adv data must not be null");
                }

                // The scan list is replaced, not extended, so the project UUID is the only UUID
                // scanned for.
                serviceManager.scanUuids.clear();
                serviceManager.scanUuids.add(localId);
            }

            // set the requested working mode (master or slave)
            serviceManager.pendingMode = this.requestedMode;
            // processState runs now only when the adapter state change reports the controller as
            // initialised.
            boolean isInit = serviceManager.handleAdapterStateChange();
            if(isInit) {
                serviceManager.processState();
            }
            started = true;

        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            // A failure is returned as false instead of thrown, and serviceManager may already
            // hold the new controller at that point.
            started = false;
        }

        return started;
    }

    /**
     * Stores the power level on the controller's radio manager; returns false before start, when
     * there is no controller.
     */
    @Override
    public boolean applyConfig(com.telmerex.mobile.sdk.ble.BlePowerLevel config) {
        boolean result = false;

        // apply the new configuration
        try {
            if (serviceManager != null) {
                serviceManager.radioManager.listener = config;
                result = true;
            }
        } catch (Exception e) {
            // do nothing
        }

        return result;
    }

    /**
     * Goes through the controller, whereas enableGattService calls the GATT server directly.
     * ValidationException becomes ServiceNotFoundException and ConnectionException becomes
     * ServiceStateException; false means not started or not enabled.
     */
    @Override
    public synchronized boolean enableService(long sloc, com.telmerex.mobile.sdk.lib.AddressingMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {
        boolean result = false;
        UUID serviceUuid;
        try {
            if (started) {
                serviceUuid = buildUuid(sloc, mode);
                result = serviceManager.enableService(serviceUuid);
            }
        } catch (ValidationException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceNotFoundException("Service not found", e);
        } catch (ConnectionException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceStateException("Service has wrong state", e);
        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Error", e);
        }

        return result;
    }

    @Override
    public synchronized boolean enableGattService(long sloc, com.telmerex.mobile.sdk.lib.AddressingMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {
        boolean result = false;
        // Unlike enableService, the UUID is built before started is checked, so an unsupported
        // mode throws even before start.
        UUID serviceUuid = buildUuid(sloc, mode);
        try {
            if(started) {
                result = serviceManager.serviceManager.enableService(serviceUuid);
            }
        } catch (ValidationException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceNotFoundException("Service not found", e);
        } catch (ConnectionException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceStateException("Service has wrong state", e);
        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Error", e);
        }

        return result;
    }
    /**
     * Creates a uuid based on the location id.
     * @param locationId location id
     * @return uuid
     * @throws com.telmerex.mobile.sdk.exception.SdkException if a mode is not supported or the uuid cannot be built
     */
    public final UUID buildUuid(long locationId, com.telmerex.mobile.sdk.lib.AddressingMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {

        UUID uuid = null;

        try {

            // convert the location id to byte array
            byte[] bytes = {
                    (byte) ((locationId >> 24) & 0xFF),
                    (byte) ((locationId >> 16) & 0xFF),
                    (byte) ((locationId >> 8) & 0xFF),
                    (byte) (locationId & 0xFF)
            };

            // convert the bytes to hex
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(String.format("%02X", bytes[i]));
            }

            // set the uuid prefix depending on the library mode (master or slave)
            switch (this.mode) {
                case BleLibModeMaster:
                    uuidPrefix = "11";
                    break;
                case BleLibModeSlave:
                    uuidPrefix = "10";
                    break;
                default:
                    throw new com.telmerex.mobile.sdk.exception.SdkException("Wrong Mode");
            }

            // set the uuid prefix depending on the addressing mode
            switch (mode){
                case ProjectIdMode:
                    uuidPrefix += "00";
                    break;
                case MobileAppIdMode:
                    uuidPrefix += "10";
                    break;
                default:
                    throw new com.telmerex.mobile.sdk.exception.SdkException("Wrong Mode");
            }
            // generate uuid
            uuid = UUID.fromString(sb.toString() + "-0001-" + uuidPrefix + "-" + uuidMiddle + "-" + uuidTail);

        } catch (Exception e) {
            // Any failure, including a null mode that makes a switch throw, reaches the caller as
            // an SdkException.
            throw new com.telmerex.mobile.sdk.exception.SdkException(e);
        }

        return uuid;
    }

    @Override
    public synchronized boolean removeService(long sloc, com.telmerex.mobile.sdk.lib.AddressingMode mode) throws com.telmerex.mobile.sdk.exception.SdkException {
        try {
            if(started) {
                // generate the service uuid
                UUID serviceUuid = buildUuid(sloc, mode);
                serviceManager.serviceManager.unregisterService(serviceUuid);
            }
        } catch (ValidationException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceNotFoundException("Service not found", e);
        } catch (ConnectionException e) {
            throw new com.telmerex.mobile.sdk.c1.ServiceStateException("Service has wrong state", e);
        } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Error", e);
        }
        return started;
    }
    /**
     * Gets the first 32 bits of a uuid.
     * @param uuid uuid
     * @return location id
     */
    public final long getMostSignificantHalf(UUID uuid) {
        // The unsigned shift keeps the first UUID group, which buildUuid fills from the location
        // id, as a non-negative long; for example "00000102-…" gives 258. This reverses the byte
        // packing in buildUuid.
        return (uuid.getMostSignificantBits() >>> 32);
    }
}
