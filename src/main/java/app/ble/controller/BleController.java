package app.ble.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.telmerex.mobile.sdk.ble.BlePowerLevel;
import com.telmerex.mobile.sdk.ble.BleAdapterState;
import com.telmerex.mobile.sdk.ble.ServiceState;
import com.telmerex.mobile.sdk.exception.SdkException;
import com.telmerex.mobile.sdk.d1.ServiceCreationException;
import com.telmerex.mobile.sdk.exception.ValidationException;
import com.telmerex.mobile.sdk.exception.ConnectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import ble.gatt.BleDeviceCallback;
import ble.gatt.BleGattServer;
import ble.gatt.BleSdkController;
import ble.gatt.BleServiceControl;
import ble.gatt.GattCharacteristicWrapper;
import ble.gatt.GattServerListener;
import ble.gatt.GattServiceWrapper;
import ble.gatt.NativeLoader;

import adapter.AdapterHelper;
import adapter.BleSupport;
import scan.DeviceScanner;

import listener.RfInterfaceListener;


/**
 * Central BLE state machine. Adapter broadcasts and GATT server callbacks set the state field, and
 * processState acts on it. Upper-layer calls cast listener to BleSdkController, so any other
 * ControllerListener implementation fails with a ClassCastException.
 */
public final class BleController implements GattServerListener {
  static {
    // Runs once, when the class is first loaded, so the NativeLoader singleton exists before any
    // instance is built.
    NativeLoader.getInstance();
  }

  public BluetoothManager bluetoothManager;
  public AdapterHelper adapterHelper;

  // The GATT-Server instance
  public BleGattServer serviceManager;

  // The radio / adapter communication instance
  public BleDeviceCallback radioManager;

  // This BroadcastReceiver listens to changes in the Bluetooth Adapter state
  public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null)
        return;

      String action = intent.getAction();
      if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
        if (handleAdapterStateChange()) {
          try {
            // State was changed -> process it
            processState();
          } catch (SdkException e) {
            setState(com.telmerex.mobile.sdk.ble.BleState.BleStateErrorGeneral);
          }
        }
      }
    }
  };

  // Central event handling queue for lib internal events!
  public DeviceScanner eventQueue;

  public Context context;

  // The interface to the SDK controller
  public BleServiceControl listener;

  /**
   * The current lib mode
   */
  public com.telmerex.mobile.sdk.ble.BleLibMode mode;

  /**
   * The new lib mode
   */
  public com.telmerex.mobile.sdk.ble.BleLibMode pendingMode;

  /**
   * The power level
   */
  public BlePowerLevel powerLevel;

  // The BLE state machine status
  public com.telmerex.mobile.sdk.ble.BleState state;

  // The last reported adapter state
  public BleAdapterState lastAdapterState;

  // Caches the return value from AdapterHelper.hasBleSupport()
  public boolean radioSupported;

  // Packet scanning UUID's
  public ArrayList<UUID> scanUuids;

  /**
   * Throws SdkException for a null context or when no BluetoothManager is available. The initial adapter
   * state is Unknown, so the first reported state other than Unknown counts as a change.
   */
  public BleController(Context context, BleServiceControl listener) throws SdkException {
    this.context = context;
    // The null check must come before getSystemService, which would otherwise dereference null.
    if (context == null)
      throw new SdkException("Context not valid");
    scanUuids = new ArrayList<>(1);

    // Check Bluetooth support!
    bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
    if (bluetoothManager == null)
      throw new SdkException("No Bluetooth Support found");

    // Keep adapterHelper instance for later use
    adapterHelper = new AdapterHelper(bluetoothManager);

    // Create the internal eventqueue
    eventQueue = new DeviceScanner();

    // Create Service Manager
    serviceManager = new BleGattServer(this.context, bluetoothManager, adapterHelper,
        eventQueue, this);

    // Bluetooth state change listener
    IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    this.context.registerReceiver(stateReceiver, intent);

    this.listener = listener;

    mode = com.telmerex.mobile.sdk.ble.BleLibMode.BleLibModeMaster;
    powerLevel = BlePowerLevel.BleLibPowerLevelHigh;

    state = com.telmerex.mobile.sdk.ble.BleState.BleStateWaitForRadio;
    lastAdapterState = BleAdapterState.BleAdapterStateUnknown;

    // Cached once here. isSupported falls back to this value only when BleSupport reports
    // unavailable.
    radioSupported = adapterHelper.hasBleSupport(this.context);
    // Receives the mode and power level current at this point. Later mode switches assign
    // radioManager.mode directly.
    radioManager = new BleDeviceCallback(this,
        eventQueue,
        adapterHelper,
        serviceManager,
        mode,
        powerLevel);
  }

  /**
   * This method sets the BleState state machine state
   *
   * @param newState - the new state
   */
  public void setState(com.telmerex.mobile.sdk.ble.BleState newState) {
    // Processes the new state immediately. Any SdkException from processState is caught here and never
    // reaches callers.
    state = newState;
    try {
      processState();
    } catch (SdkException e) {
    }
  }

  /**
   * This method is used to notify to Service State change to the host application
   *
   * @param gattService - the service
   */
  public void notifyServiceState(GattServiceWrapper gattService) {
    // The host is notified first, even in the Reset state. Only the scan-stop check below is
    // skipped during Reset.
    if (listener != null) {
      BleSdkController controller = (BleSdkController) listener;
      RfInterfaceListener callback = controller.stateListener;
      if (callback != null) {
        com.telmerex.mobile.sdk.lib.LibSource sdkInterface = BleSdkController.libSource;
        long serviceId = controller.getMostSignificantHalf(gattService.service.getUuid());
        com.telmerex.mobile.sdk.lib.AddressingMode idMode = controller.resolveIdMode(gattService.service.getUuid());
        callback.dispatchDeactivate(sdkInterface, serviceId, idMode);
      }
    }
    if (state == com.telmerex.mobile.sdk.ble.BleState.BleStateReset)
      return;

    // When no service is left enabled, the state drops to Disabled, so processState runs
    // radioManager.cleanUp. A failure there moves the machine to BleStateErrorGeneral through
    // setState, which processes that state too.
    try {
      // Stop the native scanning if all services are disabled
      if (!serviceManager.hasEnabledService()) {
        state = com.telmerex.mobile.sdk.ble.BleState.BleStateDisabled;
        processState();
      }
    } catch (SdkException e) {
      setState(com.telmerex.mobile.sdk.ble.BleState.BleStateErrorGeneral);
    }
  }

  /**
   * This method notifies the upper layers when a characteristic was read.
   */
  public void onCharacteristicRead(
      GattServiceWrapper gattService,
      GattCharacteristicWrapper gattCharacteristic,
      UUID originatorAppIdentifier,
      int offset) {

    // Nothing is dispatched without both a listener and an sdkCallback. The service id is derived
    // from the service UUID.
    if (listener != null) {
      BleSdkController controller = (BleSdkController) listener;
      RfInterfaceListener callback = controller.stateListener;
      if (callback != null) {
        com.telmerex.mobile.sdk.lib.LibSource sdkInterface = BleSdkController.libSource;
        long serviceId = controller.getMostSignificantHalf(gattService.service.getUuid());
        // The reader has fetched the reply; the session stays ready for its next command.
        Arrays.copyOfRange(gattCharacteristic.readBuffer, 0, gattCharacteristic.readLength);
        app.ble.TelmerexInterfaceManager host = (app.ble.TelmerexInterfaceManager) callback;
        host.onResponseSent(serviceId, host.mapInterfaceType(sdkInterface));
      }
    }
  }

  /**
   * This method handles bluetooth adapter status changes (via intent-receiver)
   *
   * @return - true, if the adapter state changed, otherwise false
   */
  public final boolean handleAdapterStateChange() {
    // Returns false when the state equals the last one seen. lastAdapterState is updated before
    // the support check, so an unsupported radio yields ErrorNotSupported only on an actual
    // change.
    BleAdapterState currentState = adapterHelper.getAdapterState();
    if (currentState == lastAdapterState)
      return false;

    lastAdapterState = currentState;
    if (!isSupported()) {
      state = com.telmerex.mobile.sdk.ble.BleState.BleStateErrorNotSupported;
      return true;
    }

    switch (currentState) {
      case BleAdapterStateTurningOn: {
        state = com.telmerex.mobile.sdk.ble.BleState.BleStateWaitForRadio;
        break;
      }
      case BleAdapterStateOn: {
        // A pending mode is applied only on an On transition. Master is always allowed, Slave only
        // if advertising is supported. Otherwise the old mode stays and pendingMode waits for the
        // next On.
        if (pendingMode != null && mode != pendingMode) {
          boolean allowSwitch = false;
          if (adapterHelper.getAdapterState() == BleAdapterState.BleAdapterStateOn &&
              isSupported()) {
            switch (pendingMode) {
              case BleLibModeMaster: {
                allowSwitch = true;
                break;
              }
              case BleLibModeSlave: {
                if (adapterHelper.isAdvertisingSupported()) {
                  allowSwitch = true;
                }
                break;
              }
              default:
                break;
            }
          }
          if (allowSwitch) {
            mode = pendingMode;

            // radioManager and serviceManager each hold their own copy of the mode, so both must
            // be updated together.
            radioManager.mode = mode;
            serviceManager.libMode = mode;

            // Notify the SDK Controller to reset it's state and UUIDs
            if (listener != null) {
              com.telmerex.mobile.sdk.ble.BleLibMode newMode = mode;
              BleSdkController controller = (BleSdkController) listener;
              // The SDK controller is reset only when the applied mode is the one it requested. It
              // gets new project and mobile app UUIDs built from id 0, and the project UUID
              // becomes the scan UUID. Every service is disabled if it was enabled, then gets a
              // UUID rebuilt for its id and id mode.
              if (newMode == controller.requestedMode) {
                controller.mode = newMode;
                try {
                  controller.projectUuid = controller.buildUuid(0L, com.telmerex.mobile.sdk.lib.AddressingMode.ProjectIdMode);
                  controller.mobileAppUuid = controller.buildUuid(0L, com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode);
                  controller.serviceManager.setScanUuid(controller.projectUuid);
                  BleGattServer server = controller.serviceManager.serviceManager;
                  List<GattServiceWrapper> services;
                  // A copy of the list is taken under servicesLock; the loop below iterates
                  // that copy without holding the lock.
                  synchronized (server.servicesLock) {
                    services = new ArrayList<>(server.services);
                  }
                  for (GattServiceWrapper gattService : services) {
                    long serviceId = controller.getMostSignificantHalf(gattService.service.getUuid());
                    com.telmerex.mobile.sdk.lib.AddressingMode idMode = controller.resolveIdMode(gattService.service.getUuid());
                    if (gattService.state == ServiceState.ServiceStateEnabled) {
                      UUID serviceUuid = gattService.service.getUuid();
                      controller.serviceManager.serviceManager.disableService(serviceUuid);
                    }
                    gattService.updateUuid(controller.buildUuid(serviceId, idMode));
                  }
                } catch (com.telmerex.mobile.sdk.exception.SdkException e) {
                  controller.notifyLibState(com.telmerex.mobile.sdk.lib.LibState.LibStateErrorGeneral);
                }
              }
            }

          }
        }
        // Reached on every On transition, whether or not the mode switched.
        state = com.telmerex.mobile.sdk.ble.BleState.BleStateBleAdapterReady;
        break;
      }
      case BleAdapterStateTurningOff: {
        state = com.telmerex.mobile.sdk.ble.BleState.BleStateTurningOff;
        break;
      }
      case BleAdapterStateOff: {
        // Off without a preceding TurningOff becomes TurningOffForced, so processState suspends
        // services and closes the server. After an orderly TurningOff, the state becomes
        // ErrorNotActivated.
        if (state != com.telmerex.mobile.sdk.ble.BleState.BleStateTurningOff) {
          state = com.telmerex.mobile.sdk.ble.BleState.BleStateTurningOffForced;
        } else if (state == com.telmerex.mobile.sdk.ble.BleState.BleStateTurningOffForced) {
          break;
        } else {
          state = com.telmerex.mobile.sdk.ble.BleState.BleStateErrorNotActivated;
        }
        break;
      }
      default: {
        break;
      }
    }
    return true;
  }

  /**
   * This method writes the given value into a characteristic of a service and
   * swaps the characteristic buffers afterwards.
   *
   * @param serviceUuid
   * @param characteristicUuid
   * @param value
   * @throws com.telmerex.mobile.sdk.exception.ConnectionException
   * @throws ValidationException
   * @throws ConnectionException
   */
  public boolean writeCharacteristic(UUID serviceUuid, UUID characteristicUuid,
      byte[] value,
      int length) throws com.telmerex.mobile.sdk.exception.ConnectionException, ValidationException, ConnectionException {

    // Writes only into enabled services. Throws ValidationException for an unknown service, ConnectionException for a service in the
    // wrong state, and com.telmerex.mobile.sdk.exception.ConnectionException for an unknown characteristic UUID. The first
    // matching characteristic wins. The method returns true or throws, never false.
    GattServiceWrapper gattService;
    gattService = serviceManager.findService(serviceUuid);

    if (gattService == null) {
      throw new ValidationException("Service not found");
    }

    if (gattService.state != ServiceState.ServiceStateEnabled) {
      throw new ConnectionException("Service in wrong state");
    }

    ArrayList<GattCharacteristicWrapper> gattCharacteristics = gattService.characteristics;
    GattCharacteristicWrapper gattCharacteristic = null;

    for (GattCharacteristicWrapper searchDto : gattCharacteristics) {
      if (searchDto.characteristic.getUuid().equals(characteristicUuid)) {
        gattCharacteristic = searchDto;
        break;
      }
    }

    if (gattCharacteristic == null) {
      throw new com.telmerex.mobile.sdk.exception.ConnectionException("Characteristic not found");
    }

    // The value is written before the buffers are swapped, as this method's contract states.
    gattCharacteristic.write(value, length);
    gattCharacteristic.swapBuffers();

    return true;
  }

  /**
   * This method enables the services which are in the enabling state
   *
   * @throws SdkException
   */
  public final void enableServices() throws SdkException {
    BleGattServer server = serviceManager;
    // Services flip from Enabling to Enabled under servicesLock, but host callbacks run afterwards
    // on this snapshot, so they never run while the lock is held.
    ArrayList<GattServiceWrapper> foundServices = new ArrayList<>(10);
    synchronized (server.servicesLock) {
      for (GattServiceWrapper gSdto : server.services) {
        if (gSdto.state == ServiceState.ServiceStateEnabling) {
          gSdto.state = ServiceState.ServiceStateEnabled;
          foundServices.add(gSdto);
        }
      }
    }
    for (GattServiceWrapper gSdto : foundServices) {
      // Goes through server.listener rather than this instance. The cast assumes that listener is
      // a BleController.
      GattServerListener serverListener = server.listener;
      if (serverListener != null) {
        BleServiceControl controllerListener = ((BleController) serverListener).listener;
        if (controllerListener != null) {
          BleSdkController controller = (BleSdkController) controllerListener;
          RfInterfaceListener callback = controller.stateListener;
          if (callback != null) {
            com.telmerex.mobile.sdk.lib.LibSource sdkInterface = BleSdkController.libSource;
            long serviceId = controller.getMostSignificantHalf(gSdto.service.getUuid());
            com.telmerex.mobile.sdk.lib.AddressingMode idMode = controller.resolveIdMode(gSdto.service.getUuid());
            callback.dispatchActivate(sdkInterface, serviceId, idMode);
          }
        }
      }
    }
    // Scanning or advertising starts only if at least one service is enabled, using the single
    // UUID set by setScanUuid.
    if (serviceManager.hasEnabledService()) {
      radioManager.startScanOrAdvertise(scanUuids);
    }
  }

  /**
   * This method sets the given scanning pattern on the BLE controller.
   *
   * @param scanData the data to be scanned
   *
   */
  public void setScanUuid(UUID scanData)
      throws SdkException {
    // Null is rejected with SdkException. Any earlier UUID is replaced, so scanUuids never holds more than
    // one entry.
    if (scanData == null) {
      throw new SdkException("Scanning or Adv data must not be null");
    }

    scanUuids.clear();
    scanUuids.add(scanData);
  }

  /**
   * This method asks the upper layers whether the request on the given
   * characteristic is authorized.
   *
   * @param originatorAppIdentifier
   * @param gattCharacteristic
   * @param gattService
   */
  public boolean checkAuthorization(
      GattServiceWrapper gattService,
      GattCharacteristicWrapper gattCharacteristic,
      UUID originatorAppIdentifier, int offset) {
    // Defaults to false, so every request is refused when there is no listener or no sdkCallback.
    boolean authStatus = false;

    if (listener != null) {
      BleSdkController controller = (BleSdkController) listener;
      RfInterfaceListener callback = controller.stateListener;
      if (callback != null) {
        com.telmerex.mobile.sdk.lib.LibSource sdkInterface = BleSdkController.libSource;
        long serviceId = controller.getMostSignificantHalf(gattService.service.getUuid());
        com.telmerex.mobile.sdk.lib.AddressingMode idMode = controller.resolveIdMode(gattService.service.getUuid());
        // Get the result from the upper layers
        authStatus = callback.isReady(sdkInterface, serviceId, idMode,
            originatorAppIdentifier);
      }
    }

    return authStatus;
  }

  /**
   * Activates all services which were enabled while the adapter was not ready
   *
   * @throws com.telmerex.mobile.sdk.exception.AttErrorException
   */
  public void retryNotReadyServices() throws com.telmerex.mobile.sdk.exception.AttErrorException,
      ValidationException, ConnectionException {
    // Does nothing unless the adapter is On. stateLock is held throughout. UUIDs are collected
    // under servicesLock, and activateService is called after that lock is released.
    BleGattServer server = serviceManager;
    synchronized (server.serverLock) {
      if (server.deviceConfig.getAdapterState() == BleAdapterState.BleAdapterStateOn) {
        ArrayList<UUID> notReadyUuids = new ArrayList<>(10);
        synchronized (server.servicesLock) {
          for (GattServiceWrapper gattService : server.services) {
            if (gattService.state == ServiceState.ServiceStateEnabled_BLE_not_ready) {
              notReadyUuids.add(gattService.service.getUuid());
            }
          }
        }
        for (UUID serviceUuid : notReadyUuids) {
          server.enableService(serviceUuid);
        }
      }
    }
  }

  /**
   * This method notifies the upper layers about an updated characteristic
   */
  public void onCharacteristicChanged(
      GattServiceWrapper gattService,
      GattCharacteristicWrapper gattCharacteristic,
      UUID originatorAppIdentifier,
      int mtu) {

    if (listener != null) {
      BleSdkController controller = (BleSdkController) listener;
      RfInterfaceListener callback = controller.stateListener;
      if (callback != null) {
        com.telmerex.mobile.sdk.lib.LibSource sdkInterface = BleSdkController.libSource;
        long serviceId = controller.getMostSignificantHalf(gattService.service.getUuid());
        com.telmerex.mobile.sdk.lib.AddressingMode idMode = controller.resolveIdMode(gattService.service.getUuid());
        // The host gets a copy of only the first valueLength bytes, never the characteristic's own
        // buffer. For example, a 20-byte buffer with valueLength 5 yields a 5-byte array.
        byte[] data = Arrays.copyOfRange(gattCharacteristic.readBuffer, 0, gattCharacteristic.readLength);
        callback.onDataReceived(sdkInterface, serviceId, idMode, data,
            originatorAppIdentifier);
      }
    }
  }

  /**
   * This method processes the current state of the BLE state machine
   *
   * @throws SdkException
   */
  public final void processState() throws SdkException {
    // stateOfTheCurrentCall stays BleStateUnknown unless a case names a follow-up state, which
    // then replaces state before the listener is told. For example, BleAdapterReady opens the
    // server and becomes InitDone; on the next call InitDone becomes Idle.
    com.telmerex.mobile.sdk.ble.BleState stateOfTheCurrentCall = com.telmerex.mobile.sdk.ble.BleState.BleStateUnknown;
    try {
      switch (state) {
        case BleStateInitDone: {
          stateOfTheCurrentCall = com.telmerex.mobile.sdk.ble.BleState.BleStateIdle;
          break;
        }
        case BleStateDisabled: {
          radioManager.cleanUp();
          break;
        }
        case BleStateTurningOffForced: {
          // !! Stop all activities on the BLE Adapter / Communications
          try {
            // Suspend ALL services
            serviceManager.suspendServices();
            radioManager.cleanUp();
          } catch (com.telmerex.mobile.sdk.exception.AttErrorException ae) {
          } finally {
            serviceManager.closeServer();
          }

          // Assigned directly, so the listener below is told ErrorNotActivated rather than
          // TurningOffForced.
          state = com.telmerex.mobile.sdk.ble.BleState.BleStateErrorNotActivated;
          break;
        }
        case BleStateBleAdapterReady: {
          serviceManager.openServer();
          stateOfTheCurrentCall = com.telmerex.mobile.sdk.ble.BleState.BleStateInitDone;
          break;
        }
        case BleStateReset: {
          // !! Stop all activities on the BLE Adapter / Communications
          try {
            // Disable and remove all services from the internal server
            serviceManager.disableAllServices();

            // Stop all BLE activities
            radioManager.cleanUp();
            radioManager.onScanFinished();
            serviceManager.closeServer();
          } catch (com.telmerex.mobile.sdk.exception.AttErrorException ae) {
          } finally {
            serviceManager.closeServer();
          }

          stateOfTheCurrentCall = com.telmerex.mobile.sdk.ble.BleState.BleStateWaitForRadio;
          break;
        }

        case BleStateTurningOff: {
          serviceManager.suspendServices();
          radioManager.cleanUp();
          radioManager.onScanFinished();
          serviceManager.closeServer();
          break;
        }
        // Once connected, scanning stops and the last service and characteristic references are
        // cleared.
        case BleStateConnected: {
          radioManager.stopScanning();
          serviceManager.lastReadCharacteristic = null;
          serviceManager.lastWriteCharacteristic = null;
          serviceManager.lastService = null;
          break;
        }
        default:
          break;
      }

      if (stateOfTheCurrentCall != com.telmerex.mobile.sdk.ble.BleState.BleStateUnknown) {
        // dont change state when nothing was intended to do
        state = stateOfTheCurrentCall;
      }

      // The listener is told Disconnected before it is turned into Idle below, so the radio may
      // restart after this notification.
      if (listener != null) {
        ((BleSdkController) listener).handleState(state);
      }

      // We haven't done anything - but we need to indicate that we now are in "IDLE" State
      if (state == com.telmerex.mobile.sdk.ble.BleState.BleStateDisconnected) {
        state = com.telmerex.mobile.sdk.ble.BleState.BleStateIdle;
      }

      // Idle restarts scanning or advertising, but only when at least one service is enabled.
      if (state == com.telmerex.mobile.sdk.ble.BleState.BleStateIdle) {
        if (serviceManager.hasEnabledService()) {
          radioManager.startScanOrAdvertise(scanUuids);
        }
      }

    } catch (com.telmerex.mobile.sdk.exception.AttErrorException e) {
      throw new SdkException(e);
    } catch (ValidationException e) {
      throw new SdkException(e);
    } catch (ConnectionException e) {
      throw new SdkException(e);
    } catch (Exception e) {
      throw new SdkException(e);
    }
  }

  /**
   * This method adds a service to the services list
   *
   * @param newServiceUuid
   * @param characteristics
   * @param mobileAppIdentifier
   * @throws com.telmerex.mobile.sdk.exception.ValidationException
   * @throws ServiceCreationException
   */
  public void addService(
      UUID newServiceUuid,
      ArrayList<GattCharacteristicWrapper> characteristics,
      UUID mobileAppIdentifier)
      throws com.telmerex.mobile.sdk.exception.ValidationException, ServiceCreationException {
    // Duplicates are detected by service UUID under servicesLock and rejected with
    // com.telmerex.mobile.sdk.exception.ValidationException. New services start in ServiceStateAdded and are not enabled here.
    GattServiceWrapper gattService = new GattServiceWrapper(
        newServiceUuid,
        characteristics);

    // Setup the internal server instance
    BleGattServer server = serviceManager;
    synchronized (server.servicesLock) {
      boolean alreadyAdded = false;
      for (GattServiceWrapper existing : server.services) {
        if (existing.service.getUuid().equals(gattService.service.getUuid())) {
          alreadyAdded = true;
        }
      }
      if (alreadyAdded) {
        throw new com.telmerex.mobile.sdk.exception.ValidationException("Service already found.");
      }
      gattService.state = ServiceState.ServiceStateAdded;
      server.services.add(gattService);
    }
  }

  /**
   * Method is used to determine if the BLE Stack is supported
   *
   * @return boolean
   */
  public boolean isSupported() {
    // BleSupport.isAvailable takes precedence. The cached radioSupported value is consulted only
    // when it returns false.
    if (BleSupport.isAvailable()) {
      return true;
    }

    return radioSupported;
  }

  /**
   * This method passes the service with the given UUID to the GATT server
   *
   * @param serviceUuid
   * @return the result of the GATT server
   * @throws com.telmerex.mobile.sdk.exception.AttErrorException
   */
  public boolean enableService(UUID serviceUuid) throws com.telmerex.mobile.sdk.exception.AttErrorException,
      ValidationException, ConnectionException {
    return serviceManager.enableService(serviceUuid);
  }
}
