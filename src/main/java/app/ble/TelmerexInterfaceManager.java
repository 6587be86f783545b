/*
 * Connects the app's BLE and NFC host-card-emulation transports to a card-session command
 * processor and to the RF adapter's registered listeners. initInterfaces creates and starts each
 * transport on demand and records success in two flags, which activateInterface, stopInterface and
 * refreshInterface check before they add, remove or re-enable a service keyed by a feature code
 * and addressing mode. As the transports' listener, the class receives command frames in
 * onDataReceived, routes them by opcode to the handlers held by commandProcessor, and writes each
 * reply back over the same transport. State, activate and deactivate callbacks are converted into
 * cached RF flags and tasks submitted to the listeners' executor. adapterHolder and
 * commandProcessor are assigned from outside and must be set before the callbacks that read them
 * run.
 */
package app.ble;

import android.content.Context;

import rfadapter.RfAdapter;
import ble.gatt.BleSdkController;
import com.telmerex.mobile.sdk.a1.PluginOperationException;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import com.telmerex.mobile.sdk.c1.ServiceExistsException;
import com.telmerex.mobile.sdk.ble.BleLibMode;
import com.telmerex.mobile.sdk.types.NfcTechnology;

import app.ble.controller.BleController;

import listener.RfInterfaceHandler;

import app.nfc.service.HceService;

import java.util.UUID;

import listener.RfInterfaceListener;

import app.nfc.hce.HceController;

import sessions.SessionEntry;


import app.codec.MobileSdkSession;

import rfstate.RfState;

import app.rf.tasks.RfEventDispatcher;
import app.rf.tasks.RfInterfaceFileTask;
import app.rf.tasks.RfInterfaceFileWriteTask;
import app.rf.tasks.RfInterfaceStateTask;

/**
 * TelmerexInterfaceManager
 * 
 * Central facade that sits between the RF Management layer and the
 * lower-level transport implementations (BLE / HCE).
 *
 */

public class TelmerexInterfaceManager implements RfInterfaceListener
{
    /**
     * True only after BLE start has reported success; activateInterface, stopInterface,
     * refreshInterface and disconnect check it before using bleLib, and onDataReceived releases a
     * BLE session when it is false.
     */
    public boolean bleInitialized;
    /**
     * Set once HCE start returns without throwing; any exception during creation, start or the
     * preferred-service call leaves it false.
     */
    public boolean hceInitialized;
    public Context context;
    /**
     * Replaced by a new controller in setBleRole, which first sets the old controller's
     * serviceManager to null.
     */
    public BleSdkController bleLib;
    /**
     * Doubles as the lock for HCE work: its controller is read and called only inside synchronized
     * blocks on this object, except in refreshInterface.
     */
    public HceService hceService;
    /**
     * Not assigned in this class; onInterfaceStateChanged, dispatchActivate and dispatchDeactivate
     * dereference it without a null check, and they skip their work only when the adapter inside
     * is null.
     */
    public AdapterHolder adapterHolder;
    /**
     * Holds the session table and the opcode handlers; not assigned here, and onDataReceived,
     * isReady and onResponseSent dereference it directly, so it must be set before they run.
     */
    public com.telmerex.mobile.sdk.session.CardSession commandProcessor;

    public TelmerexInterfaceManager(Context ctx)
    {
        // Both flags start false, so the first initInterfaces call builds both transports.
        bleInitialized = false;
        hceInitialized = false;
        context = ctx;
    }

    /**
     * Can be called repeatedly. A transport is built only while its flag is false, so a started
     * transport is left alone and a failed one is retried on the next call, which
     * activateInterface makes on every activation.
     */
    public void initInterfaces() throws com.telmerex.mobile.sdk.p0.PluginConnectorException
    {
        // BLE and HCE sit in separate try blocks, so a BLE failure does not stop HCE from
        // starting.
        try {
            if (!bleInitialized) {
                bleLib = new BleSdkController(context);
                // The listener is registered before start, so any callback raised during start
                // already reaches this manager.
                bleLib.stateListener = this;
                // Slave mode is the same mode setBleRole uses for the "peripheral" role.
                bleInitialized = bleLib.start(BleLibMode.BleLibModeSlave);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the constructor, leaves BLE marked as not
            // initialised.
            bleInitialized = false;
        }
        // Initialise HCE
        try {
            if (!hceInitialized) {
                hceService = new HceService(context);
                // The listener is assigned under the same monitor that the send and service paths
                // take, so those paths see it once they hold the lock.
                synchronized (hceService) {
                    hceService.rfStateListener = this;
                }
                hceService.start();
                // The flag is set before the preferred-service call, so an exception from that
                // call is caught below and resets it to false.
                hceInitialized = true;
                HceService service = hceService;
                if (service != null) {
                    synchronized (service) {
                        HceController controller = service.controller;
                        // The call is made only when start left a controller in place; without
                        // one, HCE still counts as initialised.
                        if (controller != null) {
                            controller.setPreferredService(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            hceInitialized = false;
        }
    }

    /**
     * Converts the transport library's source into the plugin-side source. Any value other than
     * BLE and HCE becomes UNKNOWN, which onDataReceived answers by releasing the session after it
     * has run the handler.
     */
    public final com.telmerex.mobile.sdk.plugins.PluginInterfaceSource mapInterfaceType(com.telmerex.mobile.sdk.lib.LibSource src)
    {
        switch (src) {
            case LibSourceBle: return com.telmerex.mobile.sdk.plugins.PluginInterfaceSource.BLE;
            case LibSourceHce: return com.telmerex.mobile.sdk.plugins.PluginInterfaceSource.HCE;
            default:           return com.telmerex.mobile.sdk.plugins.PluginInterfaceSource.UNKNOWN;
        }
    }

    /**
     * Passes the two known modes through unchanged and collapses every other value to Unknown; the
     * enum type is the same on both sides.
     */
    public final com.telmerex.mobile.sdk.lib.AddressingMode mapAddressModeFromLib(com.telmerex.mobile.sdk.lib.AddressingMode mode)
    {
        switch (mode) {
            case ProjectIdMode:   return com.telmerex.mobile.sdk.lib.AddressingMode.ProjectIdMode;
            case MobileAppIdMode: return com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode;
            default:              return com.telmerex.mobile.sdk.lib.AddressingMode.Unknown;
        }
    }

    /**
     * Unlike mapAddressModeFromLib, any other mode defaults to MobileAppIdMode. An incoming
     * Unknown mode therefore goes out as MobileAppIdMode when the reply is sent.
     */
    public final com.telmerex.mobile.sdk.lib.AddressingMode mapAddressModeToLib(com.telmerex.mobile.sdk.lib.AddressingMode mode)
    {
        switch (mode) {
            case ProjectIdMode:   return com.telmerex.mobile.sdk.lib.AddressingMode.ProjectIdMode;
            case MobileAppIdMode: return com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode;
            default:              return com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode;
        }
    }

    /**
     * Handles one command frame from a transport. It finds the session for the source and stamps
     * it with the reader's UUID, feature code and mode, dispatches the frame by opcode, then sends
     * the reply over the same transport. A frame from a source with no session entry is dropped
     * without a reply.
     */
    @Override
    public void onDataReceived(com.telmerex.mobile.sdk.lib.LibSource src, long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode mode, byte[] data, UUID session)
    {
        com.telmerex.mobile.sdk.plugins.PluginInterfaceSource interfaceType = mapInterfaceType(src);
        com.telmerex.mobile.sdk.lib.AddressingMode addrMode = mapAddressModeFromLib(mode);
        // process data for session; ignore if not registered
        com.telmerex.mobile.sdk.session.CardSession relay = this.commandProcessor;
        // The lookup is by transport only, so a single entry per source carries the fields that
        // each frame overwrites below.
        SessionEntry record = relay.sessionTable.find(interfaceType);
        if (record == null) return;
        record.uuid = session;
        record.sessionId = featureCode;
        record.addressingMode = addrMode;
        record.active = true;
        byte[] response;
        try {
            // The frame layout is checked before dispatch: byte 0 is the count of bytes that
            // follow, read unsigned, and byte 1 is the opcode. For example, {0x02, 0x05, 0x00}
            // passes because 2 + 1 = 3 and goes to the read handler, while {0x03, 0x05, 0x00}
            // fails and its reply comes from the catch below.
            if (data == null) throw new com.telmerex.mobile.sdk.session.ResponseStatusException((byte) 0x01);
            if (data.length < 2) throw new com.telmerex.mobile.sdk.session.ResponseStatusException((byte) 0x01);
            if ((data[0] & 0xFF) + 1 != data.length)
                throw new com.telmerex.mobile.sdk.session.ResponseStatusException((byte) 0x01);

            // The mask keeps the low 8 bits, so op equals data[1]. The cases for 0xF0 and 0xF1
            // need (byte) casts because those values are negative as bytes.
            byte op = (byte) (data[1] & 0xFF);
            // The handlers share the session table, key store and card link held by
            // commandProcessor, and each one returns the complete reply frame. Listing 0x08 out of
            // numeric order does not affect dispatch.
            switch (op) {
                case 0x01: response = relay.selectHandler.process(data, relay.sessionTable, relay.cardLink, record); break;
                case 0x02: response = relay.infoHandler.process(data, relay.keyStore, relay.sessionTable, record); break;
                case 0x03: response = relay.writeHandler.process(data, relay.keyStore, relay.sessionTable, relay.cardLink, record); break;
                case 0x04: response = relay.closeHandler.process(data, relay.keyStore, relay.sessionTable, relay.cardLink, record); break;
                case 0x05: response = relay.readHandler.process(data, relay.cardLink, record); break;
                case 0x06: response = relay.resetHandler.process(data, relay.keyStore, relay.sessionTable, record); break;
                case 0x07: response = relay.deleteHandler.process(data, relay.keyStore, relay.sessionTable, relay.cardLink, record); break;
                case 0x09: response = relay.sessionHandler.process(data, relay.cardLink, record); break;
                case 0x0A: response = relay.keyHandler.process(data, relay.keyStore, relay.sessionTable, record); break;
                case 0x0B: response = relay.lockHandler.process(data, relay.keyStore, relay.sessionTable, record); break;
                case 0x08: response = relay.verifyHandler.process(data, relay.keyStore, relay.sessionTable, relay.cardLink, record); break;
                case (byte) 0xF0: response = relay.fileChallenge.processChallenge(data, relay.keyStore, relay.sessionTable, record); break;
                case (byte) 0xF1: response = relay.authHandler.process(data, record); break;
                default:
                    // An unknown opcode gets a three-byte reply made of a length byte of 2, the
                    // echoed opcode and the byte 0x05. For example, opcode 0x0C yields {0x02,
                    // 0x0C, 0x05}.
                    response = new byte[]{ 0x02, data[1], 0x05 };
            }
        } catch (com.telmerex.mobile.sdk.session.ResponseStatusException rse) {
            // Sub-code -15 moves the session to the file-selected state; every other sub-code
            // moves it to ready.
            if (rse.subCode == -15) {
                record.setState(com.telmerex.mobile.sdk.session.CardSession.State2.eLC_State_file_selected);
            } else {
                record.setState(com.telmerex.mobile.sdk.session.CardSession.State2.eLC_State_ready);
            }
            // Cloned, so the buffer handed to the transport is a separate array from the one the
            // exception holds.
            response = rse.payload.clone();
        }


        // The send uses relay.transport, which need not be this instance, so that manager's flags
        // and controllers decide the path.
        TelmerexInterfaceManager lm = relay.transport;
        com.telmerex.mobile.sdk.lib.AddressingMode libMode = lm.mapAddressModeToLib(addrMode);
        // release becomes true when the session must be dropped after this reply: the transport is
        // not initialised, the UUID cannot be built, the write throws, or the source is unknown.
        boolean release;
        switch (interfaceType) {
            case BLE:
                release = !lm.bleInitialized;
                BleSdkController mgr = lm.bleLib;
                UUID svc;
                try {
                    // The target UUID is built from the feature code and the mapped mode; if
                    // building fails, nothing is sent.
                    svc = mgr.buildUuid(featureCode, libMode);
                } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
                    // a failed send is always cleaned up below
                    release = true;
                    break;
                }
                try {
                    // When the controller is not started, the reply is skipped without setting
                    // release, so the session stays registered.
                    if (mgr.started) {
                        mgr.serviceManager.writeCharacteristic(svc, mgr.readUuid, response, 0);
                    }
                } catch (Exception e) {
                    release = true;
                }
                break;
            case HCE:
                // For HCE, a disabled service or a missing controller also drops the reply while
                // keeping the session; only an uninitialised HCE causes a release.
                release = !lm.hceInitialized;
                synchronized (lm.hceService) {
                    // Only send while HCE is not disabled
                    if (!HceService.hceDisabled && lm.hceService.controller != null) {
                        lm.hceService.controller.sendResponse(featureCode, libMode, response);
                    }
                }
                break;
            default:
                release = true;
                break;
        }

        // The release goes to the transport's command processor and is keyed by feature code and
        // source.
        if (release) lm.commandProcessor.releaseSession(featureCode, interfaceType);
    }
    /**
     * Converts a transport state through InterfaceState and TechnologyStatus into cached RF flags
     * and listener notifications. Connected, Disconnected and ErrorGeneral all become OTHER, which
     * skips both the cache update and the notifications; nothing at all happens when the adapter
     * is null.
     */
    @Override
    public void onInterfaceStateChanged(com.telmerex.mobile.sdk.lib.LibSource src, com.telmerex.mobile.sdk.lib.LibState state)
    {
        com.telmerex.mobile.sdk.plugins.PluginInterfaceSource interfaceType = mapInterfaceType(src);
        com.telmerex.mobile.sdk.plugins.InterfaceState newState;
        switch (state) {
            case LibStateDisabled:             newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateDisabled;    break;
            case LibStateEnabled:              newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateEnabled;     break;
            case LibStateConnected:            newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateConnected;   break;
            case LibStateDisconnected:         newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateDisconnected;break;
            case LibStateErrorNotSupported:    newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateErrorNotSupported;    break;
            case LibStateErrorNotActivated:    newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateErrorNotActivated;    break;
            case LibStateErrorGeneral:         newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateErrorGeneral;   break;
            case LibStateInitDone:             newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateInitDone;    break;
            case LibStateUnknown: default:     newState = com.telmerex.mobile.sdk.plugins.InterfaceState.InterfaceStateUnknown;     break;
        }
        RfAdapter dispatcher = adapterHolder.adapter;
        if (dispatcher != null)
        {
            // The adapter maps the plugin source to a technology; only BLE and HCE results change
            // the cached flags below.
            NfcTechnology rfTech = dispatcher.mapInterfaceType(interfaceType);
            com.telmerex.mobile.sdk.types.TechnologyStatus rfStatus;
            switch (newState)
            {
                case InterfaceStateDisabled:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.DEACTIVATED;
                    break;
                case InterfaceStateEnabled:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.ACTIVATED;
                    break;
                case InterfaceStateConnected:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.OTHER;
                    break;
                case InterfaceStateErrorNotSupported:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.NOT_SUPPORTED;
                    break;
                case InterfaceStateDisconnected:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.OTHER;
                    break;
                case InterfaceStateErrorNotActivated:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.NOT_HW_ENABLED;
                    break;
                case InterfaceStateErrorGeneral:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.OTHER;
                    break;
                // InitDone is the only state that yields HW_ENABLED. It changes no cached flag but
                // still reaches listeners as HARDWARE_ENABLED.
                case InterfaceStateInitDone:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.HW_ENABLED;
                    break;
                case InterfaceStateUnknown:
                default:
                    rfStatus = com.telmerex.mobile.sdk.types.TechnologyStatus.UNKNOWN;
                    break;
            }
            // NOT_HW_ENABLED also releases the session's operation lock, which dispatchActivate
            // and dispatchDeactivate release as well after posting their tasks.
            if (rfStatus == com.telmerex.mobile.sdk.types.TechnologyStatus.NOT_HW_ENABLED) {
                ((MobileSdkSession) dispatcher.appContext).operationLock.release();
            }
            if (rfStatus != com.telmerex.mobile.sdk.types.TechnologyStatus.OTHER)
            {
                // Update cached RF state
                MobileSdkSession sdk = (MobileSdkSession) dispatcher.appContext;
                RfState flags = sdk.rfState;
                // Calling getClass() makes a null rfState fail here with a NullPointerException
                // before any flag is written.
                flags.getClass();
                // ACTIVATED sets both available and enabled, NOT_SUPPORTED and UNKNOWN clear both,
                // DEACTIVATED and NOT_HW_ENABLED clear only enabled, and HW_ENABLED leaves both
                // unchanged.
                if (rfTech == NfcTechnology.BLE)
                {
                    switch (rfStatus) {
                        case DEACTIVATED:
                            flags.bleEnabled = false;
                            break;
                        case ACTIVATED:
                            flags.bleAvailable = true;
                            flags.bleEnabled = true;
                            break;
                        case NOT_SUPPORTED:
                            flags.bleAvailable = false;
                            flags.bleEnabled = false;
                            break;
                        case NOT_HW_ENABLED:
                            flags.bleEnabled = false;
                            break;
                        case UNKNOWN:
                            flags.bleEnabled = false;
                            flags.bleAvailable = false;
                            break;
                        default:
                            break;
                    }
                }
                else if (rfTech == NfcTechnology.HCE)
                {
                    // Applies the same rules as the BLE branch, but to the HCE flags.
                    switch (rfStatus) {
                        case DEACTIVATED:
                            flags.hceEnabled = false;
                            break;
                        case ACTIVATED:
                            flags.hceEnabled = true;
                            flags.hceAvailable = true;
                            break;
                        case NOT_SUPPORTED:
                            flags.hceEnabled = false;
                            flags.hceAvailable = false;
                            break;
                        case NOT_HW_ENABLED:
                            flags.hceEnabled = false;
                            break;
                        case UNKNOWN:
                            flags.hceEnabled = false;
                            flags.hceAvailable = false;
                            break;
                        default:
                            break;
                    }
                }
                // Notify listeners of state change
                RfEventDispatcher evt = sdk.listeners;
                // With no registered listener, the interface and state conversions are skipped
                // along with the notification.
                if (!evt.registrationListeners.isEmpty())
                {
                    RfInterface rfIface = evt.toRfInterface(rfTech);
                    RfInterfaceState rfIfaceState;
                    switch (rfStatus)
                    {
                        case DEACTIVATED:
                            rfIfaceState = RfInterfaceState.DEACTIVATED;
                            break;
                        case ACTIVATED:
                            rfIfaceState = RfInterfaceState.ACTIVATED;
                            break;
                        case NOT_SUPPORTED:
                            rfIfaceState = RfInterfaceState.NOT_SUPPORTED;
                            break;
                        case NOT_HW_ENABLED:
                            rfIfaceState = RfInterfaceState.NOT_HARDWARE_ENABLED;
                            break;
                        case HW_ENABLED:
                            rfIfaceState = RfInterfaceState.HARDWARE_ENABLED;
                            break;
                        default:
                            rfIfaceState = RfInterfaceState.UNKNOWN;
                            break;
                    }
                    try
                    {
                        // One RfInterfaceStateTask is submitted per listener. An exception from
                        // submit ends the loop, so the remaining listeners get no task.
                        for (RfInterfaceHandler listener : evt.registrationListeners)
                        {
                            RfInterfaceStateTask task = new RfInterfaceStateTask(listener, rfIface, rfIfaceState);
                            evt.executor.submit(task);
                        }
                    }
                    catch (Exception ex)
                    {
                        // Ignore
                    }
                }
            }

        }
    }

    /**
     * Posts one RfInterfaceFileWriteTask per registered listener, carrying the feature code with
     * the mode and technology converted to the public API types, then releases the session's
     * operation lock. When the adapter is null, nothing is posted and the lock is not released.
     */
    @Override
    public void dispatchActivate(com.telmerex.mobile.sdk.lib.LibSource src, long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode mode)
    {
        com.telmerex.mobile.sdk.plugins.PluginInterfaceSource interfaceType = mapInterfaceType(src);
        com.telmerex.mobile.sdk.lib.AddressingMode addrMode = mapAddressModeFromLib(mode);
        RfAdapter dispatcher = adapterHolder.adapter;
        if (dispatcher != null)
        {
            // The mode is mapped first by mapAddressModeFromLib and then by the adapter's own
            // mapping before it becomes a file addressing mode.
            com.telmerex.mobile.sdk.lib.AddressingMode sdkMode = dispatcher.mapAddressMode(addrMode);
            NfcTechnology rfTech = dispatcher.mapInterfaceType(interfaceType);
            MobileSdkSession sdk = (MobileSdkSession) dispatcher.appContext;
            RfEventDispatcher evt = sdk.listeners;
            if (!evt.registrationListeners.isEmpty())
            {
                TelmerexMobileSdkFileAddressingMode fileMode = evt.toFileAddressingMode(sdkMode);
                RfInterface rfIface = evt.toRfInterface(rfTech);
                try
                {
                    for (RfInterfaceHandler listener : evt.registrationListeners)
                    {
                        RfInterfaceFileWriteTask task = new RfInterfaceFileWriteTask(listener, featureCode, fileMode, rfIface);
                        evt.executor.submit(task);
                    }
                }
                catch (Exception ex)
                {
                    // Ignore
                }
            }
            ((MobileSdkSession) dispatcher.appContext).operationLock.release();

        }
    }

    /**
     * Follows the same steps as dispatchActivate but posts an RfInterfaceFileTask per listener;
     * the lock release and the null-adapter case behave the same way.
     */
    @Override
    public void dispatchDeactivate(com.telmerex.mobile.sdk.lib.LibSource src, long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode mode) {
        com.telmerex.mobile.sdk.plugins.PluginInterfaceSource interfaceType = mapInterfaceType(src);
        com.telmerex.mobile.sdk.lib.AddressingMode addrMode = mapAddressModeFromLib(mode);
        RfAdapter dispatcher = adapterHolder.adapter;
        if (dispatcher != null)
        {
            com.telmerex.mobile.sdk.lib.AddressingMode sdkMode = dispatcher.mapAddressMode(addrMode);
            NfcTechnology rfTech = dispatcher.mapInterfaceType(interfaceType);
            MobileSdkSession sdk = (MobileSdkSession) dispatcher.appContext;
            RfEventDispatcher evt = sdk.listeners;
            if (!evt.registrationListeners.isEmpty())
            {
                TelmerexMobileSdkFileAddressingMode fileMode = evt.toFileAddressingMode(sdkMode);
                RfInterface rfIface = evt.toRfInterface(rfTech);
                try
                {
                    for (RfInterfaceHandler listener : evt.registrationListeners)
                    {
                        RfInterfaceFileTask task = new RfInterfaceFileTask(listener, featureCode, fileMode, rfIface);
                        evt.executor.submit(task);
                    }
                }
                catch (Exception ex)
                {
                    // Ignore
                }
            }
            ((MobileSdkSession) dispatcher.appContext).operationLock.release();

        }
    }
    
    /**
     * Registers a service for the feature code on the chosen transport after making sure both
     * transports are initialised. It throws PluginOperationException only when the chosen
     * transport failed to initialise; other failures return false.
     */
    public boolean activateInterface(long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode addressingMode, com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source) throws PluginOperationException
    {
        // Any mode other than the two known ones is registered as MobileAppIdMode.
        com.telmerex.mobile.sdk.lib.AddressingMode mode = mapAddressModeToLib(addressingMode);
        try {
            // Both transports are initialised even when only one is requested.
            initInterfaces();
        } catch (com.telmerex.mobile.sdk.p0.PluginConnectorException localFault) {
            throw new PluginOperationException(com.telmerex.mobile.sdk.plugins.PluginErrorCode.ACTIVATE_INTERFACE_ERROR, "Unable to init BLE interface");
        }
        boolean ok;
        switch (source) {
            case BLE:
                if (!bleInitialized) {
                    throw new PluginOperationException(com.telmerex.mobile.sdk.plugins.PluginErrorCode.ACTIVATE_INTERFACE_ERROR, "Unable to init BLE interface");
                }
                try {
                    ok = bleLib.addService(featureCode, mode);
                } catch (ServiceExistsException dup) {
                    ok = true;
                } catch (com.telmerex.mobile.sdk.exception.SdkException fault) {
                    ok = false;
                }
                break;
            case HCE:
                if (!hceInitialized) {
                    throw new PluginOperationException(com.telmerex.mobile.sdk.plugins.PluginErrorCode.ACTIVATE_INTERFACE_ERROR, "Unable to init NFC-HCE interface");
                }
                try {
                    synchronized (hceService) {
                        // When HCE is disabled the request succeeds without registering anything;
                        // when HCE is enabled but has no controller, it fails.
                        if (!HceService.hceDisabled) {
                            if (hceService.controller != null) {
                                try {
                                    hceService.controller.addService(featureCode, mode);
                                    ok = true;
                                    // This break leaves the switch, releasing the monitor, with ok
                                    // set to true.
                                    break;
                                } catch (com.telmerex.mobile.sdk.hce.HceException localFault) {
                                    // The rewrapped exception is caught by the outer handler, so
                                    // an addService failure still ends as false.
                                    throw new com.telmerex.mobile.sdk.hce.HceException("Error during enable HCE service", localFault);
                                }

                            }
                            ok = false;
                            break;
                        }
                        ok = true;
                    }
                } catch (com.telmerex.mobile.sdk.hce.HceException fault) {
                    ok = false;
                }
                break;
            default:
                ok = false;
                break;
        }
        return ok;
    }

    /**
     * Reports ready when the session table has an entry for the source transport, which is the
     * same lookup onDataReceived uses to decide whether to handle a frame.
     */
    @Override
    public boolean isReady(com.telmerex.mobile.sdk.lib.LibSource src, long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode mode, UUID session)
    {
        com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source = mapInterfaceType(src);
        mapAddressModeFromLib(mode);
        com.telmerex.mobile.sdk.session.CardSession relay = this.commandProcessor;
        return relay.sessionTable.find(source) != null;
    }

    /**
     * Removes the feature code's service from the chosen transport; returns false when that
     * transport is not initialised or the removal fails.
     */
    public boolean stopInterface(long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode addressingMode, com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source)
    {
        com.telmerex.mobile.sdk.lib.AddressingMode mode = mapAddressModeToLib(addressingMode);
        boolean ok;
        switch (source) {
            case BLE:
                if (!bleInitialized) return false;
                try {
                    ok = bleLib.removeService(featureCode, mode);
                } catch (com.telmerex.mobile.sdk.c1.ServiceStateException deferred) {
                    ok = true;
                } catch (com.telmerex.mobile.sdk.c1.ServiceNotFoundException busy) {
                    ok = true;
                } catch (com.telmerex.mobile.sdk.exception.SdkException fault) {
                    ok = false;
                }
                break;
            case HCE:
                if (!hceInitialized) return false;
                try {
                    synchronized (hceService) {
                        // As in activateInterface, disabled HCE counts as success and a missing
                        // controller as failure; an HceException from removeService is rewrapped
                        // and ends as false.
                        if (!HceService.hceDisabled) {
                            if (hceService.controller != null) {
                                try {
                                    hceService.controller.removeService(featureCode, mode, false);
                                    ok = true;
                                    break;
                                } catch (com.telmerex.mobile.sdk.hce.HceException localFault) {
                                    throw new com.telmerex.mobile.sdk.hce.HceException("Error during enable HCE service", localFault);
                                }
                            }
                            ok = false;
                            break;
                        }
                        ok = true;
                    }
                } catch (com.telmerex.mobile.sdk.hce.HceException fault) {
                    ok = false;
                }
                break;
            default:
                ok = false;
                break;
        }
        return ok;
    }

    /**
     * Re-enables the feature code's service. BLE treats ServiceNotFoundException as success, and
     * HCE delegates to hceService.refresh without taking its monitor, unlike the other HCE paths.
     */
    public boolean refreshInterface(long featureCode, com.telmerex.mobile.sdk.lib.AddressingMode addressingMode, com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source)
    {
        com.telmerex.mobile.sdk.lib.AddressingMode mode = mapAddressModeToLib(addressingMode);
        boolean ok;
        switch (source) {
            case BLE:
                if (!bleInitialized) return false;
                try {
                    ok = bleLib.enableService(featureCode, mode);
                } catch (com.telmerex.mobile.sdk.c1.ServiceNotFoundException busy) {
                    ok = true;
                } catch (com.telmerex.mobile.sdk.exception.SdkException fault) {
                    ok = false;
                }
                break;
            case HCE:
                if (!hceInitialized) return false;
                try {
                    ok = hceService.refresh(featureCode, mode);
                } catch (com.telmerex.mobile.sdk.hce.HceException fault) {
                    ok = false;
                }
                break;
            default:
                ok = false;
                break;
        }
        return ok;
    }

    /**
     * Switches the BLE role by tearing down the current controller's service manager and starting
     * a new controller: "peripheral" starts Slave mode and "central" starts Master mode. Any other
     * string returns false before anything is torn down.
     */
    public boolean setBleRole(String peripheralOrCentral)
    {
        if (!peripheralOrCentral.equals("peripheral") && !peripheralOrCentral.equals("central")) return false;
        BleSdkController current = bleLib;
        // This call sits outside the try, so a null bleLib throws a NullPointerException to the
        // caller instead of returning false.
        current.getClass();
        try {
            BleController manager = current.serviceManager;
            // The manager is reset and processed before its broadcast receiver is unregistered. An
            // exception at any step returns false, with bleLib still pointing at the old, possibly
            // partly torn down, controller.
            manager.state = com.telmerex.mobile.sdk.ble.BleState.BleStateReset;
            manager.processState();
            manager.context.unregisterReceiver(manager.stateReceiver);
            current.serviceManager = null;
        } catch (Exception localFault) {
            return false;
        }
        try {
            bleLib = new BleSdkController(context);
            bleLib.stateListener = this;
            if (peripheralOrCentral.equals("peripheral")) bleLib.start(BleLibMode.BleLibModeSlave);
            else if (peripheralOrCentral.equals("central")) bleLib.start(BleLibMode.BleLibModeMaster);
            else return false;
            return true;
        } catch (com.telmerex.mobile.sdk.exception.SdkException localFault) {
            return false;
        }
    }

    /**
     * Maps a case-insensitive name to a BLE power level, for example "Medium" to
     * BleLibPowerLevelMedium, and returns the controller's applyConfig result. Null or any other
     * name returns false without calling the controller.
     */
    public boolean setPowerLevel(String txPower) {
        boolean ok;
        if (txPower != null) {
            // High is the starting value, so "high" needs no assignment below.
            com.telmerex.mobile.sdk.ble.BlePowerLevel level = com.telmerex.mobile.sdk.ble.BlePowerLevel.BleLibPowerLevelHigh;
            boolean valid;
            if (txPower.equalsIgnoreCase("high")) {
                valid = true;
            } else {
                if (txPower.equalsIgnoreCase("medium")) {
                    valid = true;
                    level = com.telmerex.mobile.sdk.ble.BlePowerLevel.BleLibPowerLevelMedium;
                } else if (txPower.equalsIgnoreCase("low")) {
                    valid = true;
                    level = com.telmerex.mobile.sdk.ble.BlePowerLevel.BleLibPowerLevelLow;
                } else if (txPower.equalsIgnoreCase("ultralow")) {
                    valid = true;
                    level = com.telmerex.mobile.sdk.ble.BlePowerLevel.BleLibPowerLevelUltraLow;
                } else valid = false;
            }
            if (valid) ok = bleLib.applyConfig(level);
            else ok = false;
        } else ok = false;
        return ok;
    }
    /**
     * Stores an RSSI threshold in the signed-byte range of -128 to 127 inclusive on the radio
     * manager; -129 or 128 throws inside the try and returns false. A null bleLib also returns
     * false, while a missing service manager returns true without storing anything.
     */
    public boolean setRssi(int rssi)
    {
        try {
            bleLib.getClass();
            if (rssi <= 127 && rssi >= -128) {
                if(bleLib.serviceManager != null) bleLib.serviceManager.radioManager.rssiThreshold = rssi;
                return true;
            } else throw new com.telmerex.mobile.sdk.exception.SdkException("RSSI value out of range");
        } catch (Exception localFault) {
            return false;
        }
    }

    /**
     * Ends a reader's connection: over BLE the reader is disconnected; an NFC reader leaves the
     * field by itself, so only the session is closed.
     */
    public void disconnect(long connectionHandle, long linkId, com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source)
    {
        com.telmerex.mobile.sdk.session.CardSession relay = this.commandProcessor;
        // A null command processor is tolerated here, unlike in the other session lookups in this
        // class.
        SessionEntry record = relay == null ? null : relay.sessionTable.find(source);
        if (record != null) {
            // The entry is marked inactive and closed before the BLE link is dropped;
            // onDataReceived sets active back to true on the next frame.
            record.active = false;
            record.open = false;
        }
        // Only BLE has a link to cut, and only when it is initialised and has a service manager;
        // HCE and unknown sources just get their session flags cleared.
        if (source == com.telmerex.mobile.sdk.plugins.PluginInterfaceSource.BLE && bleInitialized && bleLib.serviceManager != null) {
            try {
                bleLib.serviceManager.serviceManager.disconnectCurrentDevice();
            } catch (Exception e) {
                // the reader is gone already
            }
        }
    }

    /**
     * A reply went out over NFC-HCE or a BLE reader read it; the reader's session stays open for
     * its next command.
     */
    public void onResponseSent(long featureCode, com.telmerex.mobile.sdk.plugins.PluginInterfaceSource source)
    {
        // The lookup is by source only, so the flag cleared is on the entry onDataReceived last
        // stamped for this transport; a missing entry is ignored.
        SessionEntry record = this.commandProcessor.sessionTable.find(source);
        if (record != null) {
            record.pending = false;
        }
    }
}
