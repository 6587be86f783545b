/*
 * Runs an Android GATT server for a single remote client, serving reads and writes against a list
 * of service wrappers and passing each event to the listener, which is cast to BleController.
 * openServer registers this object as the callback. enableService adds a service and blocks until
 * onServiceAdded answers or one second passes. disableService, unregisterService, suspendServices
 * and disableAllServices take services off the stack again. serverLock orders server and service
 * changes, servicesLock guards the list, and a one-permit semaphore lets only one add or remove
 * wait on the stack at a time.
 */
package ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.telmerex.mobile.sdk.ble.AttError;
import com.telmerex.mobile.sdk.ble.BleAdapterState;
import com.telmerex.mobile.sdk.ble.BleConnectionState;
import com.telmerex.mobile.sdk.ble.BleLibMode;
import com.telmerex.mobile.sdk.ble.BleState;
import com.telmerex.mobile.sdk.ble.ServiceState;
import com.telmerex.mobile.sdk.exception.AttErrorException;
import com.telmerex.mobile.sdk.exception.ConnectionException;
import com.telmerex.mobile.sdk.exception.SdkException;
import com.telmerex.mobile.sdk.exception.ValidationException;

import app.ble.controller.BleController;

import adapter.AdapterHelper;
import scan.DeviceScanner;
import scan.ScannedDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/*
  BLE GATT server implementation.
 */
public final class BleGattServer extends BluetoothGattServerCallback {
    
    public Context context;
    public BluetoothManager bluetoothManager;
    /**
     * Null while the server is closed; openServer sets it, closeServer clears it, and isServerOpen
     * tests only this.
     */
    public BluetoothGattServer gattServer = null;
    /**
     * Registered service wrappers; a wrapper stays in this list while disabled and leaves it only
     * through unregisterService or disableAllServices.
     */
    public List<GattServiceWrapper> services;
    public AdapterHelper deviceConfig;
    /**
     * Holds the one client this server talks to; read, write, connection and MTU callbacks from
     * any other device are refused or ignored.
     */
    public DeviceScanner deviceHolder;
    /**
     * Guards opening, closing and service changes on the server; when both locks are held it is
     * taken before servicesLock.
     */
    public final Object serverLock;
    /**
     * Guards walking and changing the services list beyond single calls on the synchronized list.
     */
    public final Object servicesLock;
    /**
     * Monitor on which enableService waits and onServiceAdded calls notifyAll.
     */
    public final Object addedLock;
    /**
     * Written by onServiceAdded (true when the add finished without error), then read and cleared
     * by enableService.
     */
    public boolean serviceAddFailed;
    public BleConnectionState connectionState;
    
    /**
     * Single permit taken before an add or remove; removeGattService releases it itself, while a
     * successful addGattService leaves it for onServiceAdded to release.
     */
    public Semaphore operationSemaphore;
    
    /**
     * Cast to BleController at each use, so when non-null it must be a BleController.
     */
    public GattServerListener listener;
    public BleLibMode libMode;
    
    /**
     * Usable payload per read response: the reported MTU minus one, so the initial 22 matches a
     * reported MTU of 23. Used to spot the last chunk of a long read.
     */
    public int mtu;
    
    /**
     * Cache of the service hit by the last read or write; it is checked by UUID before falling
     * back to findService.
     */
    public GattServiceWrapper lastService;
    public GattCharacteristicWrapper lastReadCharacteristic;
    public GattCharacteristicWrapper lastWriteCharacteristic;
    /**
     * longWriteStarted and longWriteActive are set together by the first prepared write and
     * cleared together when the long write is executed, aborted or cut short by a plain write.
     */
    public boolean longWriteStarted;
    public boolean longWriteActive;
    /**
     * readInProgress, readOffset and readAllowed span the chunks of one long read: authorization
     * is asked once at the first chunk and reused until the last.
     */
    public boolean readInProgress;
    public int readOffset;
    public boolean readAllowed;
    
    static {
        // Runs once at class initialization, before any server instance is built.
        NativeLoader.getInstance();
    }
    
    public BleGattServer(Context context, BluetoothManager bm, AdapterHelper dc,
                         DeviceScanner deviceHolder, GattServerListener l) {
        
        this.context = context;
        this.bluetoothManager = bm;
        this.deviceConfig = dc;
        this.deviceHolder = deviceHolder;
        
        serverLock = new Object();
        servicesLock = new Object();
        addedLock = new Object();
        
        listener = l;
        
        // Single list calls are synchronized; loops over the list still hold servicesLock.
        services = Collections.synchronizedList(new ArrayList<GattServiceWrapper>(50));
        
        lastService = null;
        lastReadCharacteristic = null;
        lastWriteCharacteristic = null;
        
        longWriteStarted = false;
        longWriteActive = false;
        
        readInProgress = false;
        readOffset = 0;
        readAllowed = false;
        
        operationSemaphore = new Semaphore(1);
        // Master mode skips the slave-only branch at the top of onConnectionStateChange.
        libMode = BleLibMode.BleLibModeMaster;
        
        connectionState = BleConnectionState.BleConnectionStateDisconnected;
        
        mtu = 22;
    }
    
    /**
     * Linear scan returning the first characteristic of gs whose UUID matches, or null; gs and its
     * characteristic list must be non-null.
     */
    public final GattCharacteristicWrapper findCharacteristic(GattServiceWrapper gs, UUID characteristicUuid) {
        
        List<GattCharacteristicWrapper> chars = gs.characteristics;
        
        for (GattCharacteristicWrapper gc : chars) {
            UUID uuid = gc.characteristic.getUuid();
            if (uuid.equals(characteristicUuid)) {
                return gc;
            }
        }
        
        return null;
    }

    /**
     * Enabled services are copied out under servicesLock and disabled after that lock is dropped,
     * because disableService takes serverLock and taking it while holding servicesLock would
     * invert the serverLock-then-servicesLock order. The list is then emptied, so added and
     * disabled wrappers are dropped too.
     */
    public void disableAllServices() throws AttErrorException {
        
        if (gattServer == null) {
            throw new AttErrorException("No Valid GATT Server found");
        }
        
        ArrayList<GattServiceWrapper> servicesToDisable = new ArrayList<>(10);
        
        synchronized (servicesLock) {
            for (GattServiceWrapper gattServiceWrapper : services) {
                if (gattServiceWrapper.state == ServiceState.ServiceStateEnabled) {
                    servicesToDisable.add(gattServiceWrapper);
                }
            }
        }
        
        for (GattServiceWrapper gattServiceWrapper : servicesToDisable) {
            // An AttErrorException here stops the loop and propagates, so the list is not cleared.
            disableService(gattServiceWrapper.service.getUuid());
        }
        
        synchronized (servicesLock) {
            services.clear();
        }
    }
    
    /**
     * Answers the pending request with attError and an empty payload, then drops the link. All
     * read and write tracking state is reset first, so the next client starts from a clean state.
     */
    public final void disconnectDevice(int requestId, BluetoothDevice device, int attError) {
        lastWriteCharacteristic = null;
        lastReadCharacteristic = null;
        lastService = null;
        longWriteStarted = false;
        readInProgress = false;
        longWriteActive = false;
        readAllowed = false;
        readOffset = 0;
        
        byte[] data = new byte[0];

        // Sent to the device passed in, not to the holder's client.
        gattServer.sendResponse(device, requestId, attError, 0, data);
        
        // IMPORTANT: Wait some time before disconnect the device
        try {
            // Pause between the error response and the cancel; an interrupt only shortens it.
            Thread.sleep(100);
        } catch (InterruptedException ignore) {
            // nothing to do
        }
        gattServer.cancelConnection(device);
    }
    
    /**
     * Always answers the holder's current client with GATT_SUCCESS and offset 0.
     */
    public final void sendResponse(int requestId, byte[] data) {
        gattServer.sendResponse(deviceHolder.getInfo().device, requestId, BluetoothGatt.GATT_SUCCESS, 0, data);
    }
    
    /*
     * A Service needs to be disabled.
     * remove the service if there is one started.
     *
     * @param uuid of the service
     * @return true =  ok, false = something was wrong
     * @throws AttErrorException if the server failed to disable the service
     */
    public boolean disableService(UUID uuid) throws AttErrorException {
        // The wrapper is marked disabled even when the server is closed and nothing is removed
        // from the stack.
        synchronized (serverLock) {
            GattServiceWrapper gs = findService(uuid);
            if (gs == null) {
                // service not found, so is not in this list
                return false;
            }
            
            gs.state = ServiceState.ServiceStateDisabled;
            
            if (!isServerOpen()) {
                return false;
            }
            
            return removeGattService(gs);
        }
    }
    
    /**
     * Takes the semaphore before touching the server. On success the permit stays held until
     * onServiceAdded releases it, so a second add or remove can block for up to one second. Every
     * other exit after the acquire releases it: a null service, a service already on the server, a
     * false return from addService, or an exception.
     */
    public final boolean addGattService(GattServiceWrapper gattServiceWrapper) throws AttErrorException {
        synchronized (serverLock) {
            // this will also be unlocked by onServiceAdded
            acquireLock();
            try {
                BluetoothGattService service = gattServiceWrapper.service;
                if (service == null) {
                    throw new AttErrorException("Gatt service is null");
                }
                
                // Compares against the services the platform already holds, so an add repeated
                // without a remove returns false.
                if (gattServer.getServices().contains(service)) {
                    // service is already added
                    releaseLock();
                    return false;
                }
                
                boolean added = gattServer.addService(service);
                if (!added) {
                    releaseLock();
                }
                return added;
            } catch (Exception e) {
                releaseLock();
                throw new AttErrorException(e);
            }
        }
    }

    /**
     * Requires an open server and a valid scanned device. It connects with autoConnect false and,
     * only on success, makes that device the current client and clears the pending one.
     */
    public boolean connectDevice(ScannedDevice deviceInfo) throws AttErrorException {
        if (gattServer == null) {
            throw new AttErrorException("No Valid GATT Server found");
        }
    
        if (!deviceInfo.isValid()) {
            throw new AttErrorException("No Valid device found");
        }
    
        boolean result;
        try {
            result = gattServer.connect(deviceInfo.device, false);
        } catch (Exception e) {
            throw new AttErrorException(e);
        }
    
        if (!result) {
            throw new AttErrorException("Error while connecting to device.");
        }
    
        deviceHolder.info = deviceInfo;
        deviceHolder.pending = null;
        
        return result;
    }

    /**
     * Close errors are swallowed; the field is nulled and the state reset regardless, so
     * isServerOpen turns false.
     */
    public void closeServer() {
        synchronized (serverLock) {
            if (gattServer == null) {
                return;
            }
            
            try {
                gattServer.close();
            } catch (Exception ignore) {
                // ignored
            }
            connectionState = BleConnectionState.BleConnectionStateDisconnected;
            gattServer = null;
        }
    }
    
    /*
     * An existing Service has to be enabled.
     *
     * @param uuid of the Service
     * @return true = ok, false = something was wrong
     * @throws AttErrorException, ValidationException, ConnectionException
     */
    public boolean enableService(UUID uuid) throws AttErrorException, ValidationException, ConnectionException {
        // Accepts Added, Disabled, Enabled and Enabled_BLE_not_ready; any other state throws
        // ConnectionException.
        synchronized (serverLock) {
            GattServiceWrapper st = findService(uuid);
            if (st == null) {
                throw new ValidationException("Service " + uuid + "not found");
            }
            
            ServiceState state = st.state;
            if (state != ServiceState.ServiceStateAdded
                    && state != ServiceState.ServiceStateDisabled
                    && state != ServiceState.ServiceStateEnabled
                    && state != ServiceState.ServiceStateEnabled_BLE_not_ready) {
                throw new ConnectionException("Service in wrong state: " + state);
            }
            
            // With the adapter off or the server closed, the service is parked as
            // Enabled_BLE_not_ready and false is returned, so it can be enabled again later.
            boolean adapterIsOn = deviceConfig.getAdapterState() == BleAdapterState.BleAdapterStateOn;
            if (!adapterIsOn) {
                st.state = ServiceState.ServiceStateEnabled_BLE_not_ready;
                return false;
            }
            
            if (!isServerOpen()) {
                st.state = ServiceState.ServiceStateEnabled_BLE_not_ready;
                return false;
            }
            
            // onServiceAdded sets this to true when the add succeeds. Clearing it first keeps a value left
            // by an earlier call from being taken as this call's answer.
            serviceAddFailed = false;
            
            // A false here means the stack refused the service or already had it; the semaphore
            // has already been released.
            boolean result = addGattService(st);
            if (!result) {
                return false;
            }
            
            // wait for onServiceAdded if it has not been called yet
            if (!serviceAddFailed) {
                try {
                    synchronized (addedLock) {
                        addedLock.wait(1000);
                    }
                } catch (Exception e) {
                    // An interrupted wait counts as failure.
                    serviceAddFailed = false;
                }
            }
            
            // set by onServiceAdded
            result = serviceAddFailed;
            
            serviceAddFailed = false;
            
            return result;
        }
    }
    
    /**
     * Holds the semaphore for the whole removal and releases it in finally. A false from
     * removeService becomes an AttErrorException, which the catch wraps again; the listener hears
     * of the new state only after a successful removal.
     */
    public final boolean removeGattService(GattServiceWrapper service) throws AttErrorException {
        synchronized (serverLock) {
            boolean result;
            acquireLock();
            try {
                result = gattServer.removeService(service.service);
                if (!result) {
                    throw new AttErrorException("Error during Gatt Service removal");
                }
                GattServerListener l = this.listener;
                if (l != null) {
                    ((BleController) l).notifyServiceState(service);
                }
            } catch (Exception e) {
                throw new AttErrorException(e);
            } finally {
                releaseLock();
            }
            
            return result;
        }
    }
    
    /**
     * Returns the first wrapper whose service UUID matches, else null; monitors are reentrant, so
     * callers already holding servicesLock can use it.
     */
    public final GattServiceWrapper findService(UUID serviceUuid) {
        synchronized (servicesLock) {
            for (GattServiceWrapper gs : services) {
                BluetoothGattService current = gs.service;
                if (current.getUuid().equals(serviceUuid)) {
                    return gs;
                }
            }
            return null;
        }
    }

    /*
       currentDevice:
       disconnect the current device
    */
    public void disconnectCurrentDevice() throws AttErrorException {
        // Needs an open server and a valid current client; the holder is cleared only after
        // cancelConnection returns without throwing.
        ScannedDevice info = deviceHolder.getInfo();
    
        if (gattServer == null) {
            throw new AttErrorException("No Valid GATT Server found");
        }
    
        if (info == null) {
            throw new AttErrorException("No Valid device found");
        }
    
        if (!info.isValid()) {
            throw new AttErrorException("No Valid device found");
        }
    
        try {
            gattServer.cancelConnection(info.device);
        } catch (Exception e) {
            throw new AttErrorException(e);
        }
        
        deviceHolder.clear();
    }
    
    /**
     * Waits up to one second for the single permit; a timeout and an interrupt both become
     * AttErrorException, and in both cases no permit is held afterwards.
     */
    public final void acquireLock() throws AttErrorException {
        try {
            if (!operationSemaphore.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
                throw new AttErrorException("Error while acquire the lock");
            }
        } catch (InterruptedException e) {
            throw new AttErrorException("Error while acquire the lock");
        }
    }
    
    /**
     * A existing Service has to be removed from the handling list of the ble stack.
     *
     * @param serviceUuid of the service
     * @throws AttErrorException if the disable failed
     * @throws ValidationException if the service is not found
     */
    public void unregisterService(UUID serviceUuid) throws AttErrorException, ValidationException {
        // serverLock is taken before servicesLock, in the same order as enableService.
        synchronized (serverLock) {
            // Monitors are reentrant, so disableService and findService retake both locks here
            // without blocking.
            synchronized (servicesLock) {
                GattServiceWrapper service = findService(serviceUuid);
                if (service == null) {
                    throw new ValidationException("Service not found");
                }
            
                // Only an Enabled service is taken off the stack first; the wrapper leaves the
                // list in every state.
                if (service.state == ServiceState.ServiceStateEnabled) {
                    disableService(serviceUuid);
                }
                services.remove(service);
            }
        }
    }
    
    /*
     * Verify that we have at least one enabled service
     *
     * @return true if there is one or more,
     *        false if there is no enabled service
     */
    public boolean hasEnabledService() {
        // Only ServiceStateEnabled counts; wrappers in Enabling or Enabled_BLE_not_ready do not.
        synchronized (servicesLock) {
            for (GattServiceWrapper gs : services) {
                if (gs.state == ServiceState.ServiceStateEnabled) {
                    return true;
                }
            }
            return false;
        }
    }
    
    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic c) {
        // Requests are dropped without a response when no client is recorded or the device is
        // null.
        ScannedDevice info = deviceHolder.getInfo();
    
        if (info == null) {
            return;
        }
    
        if (device == null) {
            return;
        }
    
        try {
            // A device other than the current client is refused and disconnected with insufficient
            // resources.
            if (!info.device.equals(device)) {
                throw new AttErrorException(AttError.AttErrorInsufficientResources);
            }
            //Getting the characteristic
            UUID serviceUuid = c.getService().getUuid();
    
            GattServiceWrapper gs = lastService;
            // Reuses the cached service when its UUID matches the request.
            if (gs == null || !gs.service.getUuid().equals(serviceUuid)) {
                gs = findService(serviceUuid);
            }
    
            if (gs == null) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            } else if (gs.state != ServiceState.ServiceStateEnabled) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            }
    
            GattCharacteristicWrapper gc = null;
    
            UUID uuid = c.getUuid();
    
            // The cached characteristic is reused only when its UUID matches and it still belongs
            // to the chosen service.
            if (lastReadCharacteristic == null ||
                    !lastReadCharacteristic.characteristic.getUuid().equals(uuid) ||
                    !gs.characteristics.contains(lastReadCharacteristic)) {
                gc = findCharacteristic(gs, uuid);
            } else {
                gc = lastReadCharacteristic;
            }
    
            if (gc == null) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            }
    
            // A read of another characteristic starts a new authorization.
            if (gc != lastReadCharacteristic) {
                readInProgress = false;
            }
    
            // remember
            lastService = gs;
            lastReadCharacteristic = gc;
    
            int len = gc.readLength;
            // An offset equal to readLength is allowed and yields an empty reply; an offset beyond
            // it disconnects the client with invalid offset.
            boolean ok = offset <= len;
            if (!ok) {
                throw new AttErrorException(AttError.AttErrorInvalidOffset);
            }
    
            // Check for last request
            boolean last = offset + mtu > len;
    
            // Check that we can do this:
            if (!readInProgress) {
                // Authorization is asked with the offset of the sequence's first chunk, and the
                // answer is reused for the later chunks.
                readInProgress = true;
                readOffset = offset;
                final GattServerListener l = this.listener;
                if (l != null) {
                    UUID deviceUuid = info.clientUuid;
                    readAllowed = ((BleController) l).checkAuthorization(gs, gc, deviceUuid, offset);
                } else {
                    readAllowed = false;
                }
            }
    
            if (!readAllowed) {
                // A denied read is answered with success and no data, and the sequence state is
                // reset so the next request asks again.
                sendResponse(requestId, null);
                readInProgress = false;
                readAllowed = false;
                readOffset = 0;
                return;
            }
    
            len = gc.readLength;
            // The reply carries every byte from offset up to readLength, not only mtu bytes.
            byte[] reply = offset > len ? new byte[0] : Arrays.copyOfRange(gc.readBuffer, offset, len);
            sendResponse(requestId, reply);
    
            // Example: readLength 50 and mtu 22 give last false at offsets 0 and 22 (22 and 44 are
            // not above 50) and true at offset 44 (66 > 50), so the listener hears of the read
            // once, after the third chunk.
            if (last) {
                final GattServerListener listenerCopy = this.listener;
                if (listenerCopy != null) {
                    UUID deviceUuid = info.clientUuid;
                    // readOffset holds the offset where the sequence began, not this chunk's
                    // offset.
                    final int offsetCopy = readOffset;
                    
                    ((BleController) listenerCopy).onCharacteristicRead(gs, gc, deviceUuid, offsetCopy);
                }
                readInProgress = false;
                readAllowed = false;
                readOffset = 0;
            }
        } catch (AttErrorException e) {
            // Any AttErrorException ends the link with that error code after the tracking state is
            // reset.
            disconnectDevice(requestId, device, e.attError.getCode());
        }
    }
    
    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device,
                                             int requestId,
                                             BluetoothGattCharacteristic characteristic,
                                             boolean preparedWrite,
                                             boolean responseNeeded,
                                             int offset,
                                             byte[] value) {
        // Remember the last write characteristic and compare with the next call
        if (device == null) {
            return;
        }
    
        // create a new instance if there is still none
        ScannedDevice info = deviceHolder.getInfo();
        // When no client is recorded, the writing device becomes the current client.
        if (info == null) {
            deviceHolder.info = new ScannedDevice(device);
            deviceHolder.pending = null;
        }
    
        info = deviceHolder.getInfo();
    
        if (info == null) {
            return;
        }
    
        GattCharacteristicWrapper gc = null;
        try {
            // Writes from any other device are refused with write-not-permitted and the link is
            // dropped.
            if (!info.device.equals(device)) {
                throw new AttErrorException(AttError.AttErrorWriteNotPermitted);
            }
            //Getting the characteristic
            UUID serviceUuid = characteristic.getService().getUuid();
    
            GattServiceWrapper gs = lastService;
            if (gs == null || !gs.service.getUuid().equals(serviceUuid)) {
                gs = findService(serviceUuid);
            }
    
            if (gs == null) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            } else if (gs.state != ServiceState.ServiceStateEnabled) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            }
    
            UUID charUuid = characteristic.getUuid();
    
            if (lastWriteCharacteristic == null ||
                    !lastWriteCharacteristic.characteristic.getUuid().equals(charUuid) ||
                    !gs.characteristics.contains(lastWriteCharacteristic)) {
                gc = findCharacteristic(gs, charUuid);
            } else {
                gc = lastWriteCharacteristic;
            }
    
            if (gc == null) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            }
    
            // remember
            lastService = gs;
            lastWriteCharacteristic = gc;
    
            // A plain write arriving during a long write abandons it and clears the
            // characteristic's buffers before this value is stored.
            if (!preparedWrite && longWriteActive) {
                // Cancel the write if the last longWrite has been cancelled
                longWriteStarted = false;
                longWriteActive = false;
    
                gc.clearBuffers();
            }
            // The first prepared write opens a long write; later prepared writes keep it open.
            if (preparedWrite && !longWriteStarted) {
                longWriteStarted = true;
                longWriteActive = true;
            }
    
            // Example: capacity 20, offset 10 and 12 bytes give 22 > 20, so the write is rejected
            // and the client disconnected.
            if (value.length + offset > gc.capacity) {
                throw new AttErrorException(AttError.AttErrorInvalidHandle);
            }
    
            gc.write(value, offset);
    
            // The written value is echoed back in the response, for prepared and plain writes
            // alike.
            sendResponse(requestId, value);
    
            // Notify upper layers
            if (!preparedWrite && !longWriteActive) {
                // Only a plain write outside a long write swaps buffers and notifies at once;
                // prepared chunks wait for onExecuteWrite.
                gc.swapBuffers();
    
                GattServerListener l = this.listener;
                if (l != null) {
                    UUID deviceUuid = info.clientUuid;
                    ((BleController) l).onCharacteristicChanged(gs, gc, deviceUuid, offset);
                }
            }
        } catch (AttErrorException e) {
            // On failure the partly written data is zeroed up to writeLength before the
            // disconnect.
            if (gc != null) {
                // clear the buffer
                Arrays.fill(gc.writeBuffer, 0, gc.writeLength, (byte) 0);
                gc.writeLength = 0;
            }
            disconnectDevice(requestId, device, e.attError.getCode());
        }
    }
    
    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        try {
            // In slave mode, a disconnect of the current client clears the holder, and a connect
            // while already connected with a recorded client is ignored.
            if (libMode == BleLibMode.BleLibModeSlave) {
                switch (newState) {
                    case BluetoothProfile.STATE_DISCONNECTED: {
                        ScannedDevice info = deviceHolder.getInfo();
                        if (info != null) {
                            if (device.equals(info.device)) {
                                deviceHolder.clear();
                            }
                        }
                        break;
                    }
    
                    case BluetoothProfile.STATE_CONNECTED: {
                        if (connectionState == BleConnectionState.BleConnectionStateConnected) {
                            ScannedDevice info = deviceHolder.getInfo();
                            if (info != null) {
                                return;
                            }
                        }
                        break;
                    }
                }
            }
    
            // Events for a device other than a valid current client are ignored.
            ScannedDevice info = deviceHolder.getInfo();
            if (info != null) {
                if (info.isValid()) {
                    if (!info.device.equals(device)) {
                        return;
                    }
                }
            }
            // A non-zero status (not GATT success) leaves the state unchanged, except on a
            // disconnect: a link lost or timed out still ends the connection.
            if (status != 0 && newState != BluetoothProfile.STATE_DISCONNECTED) {
                return;
            }
    
            // Set Default MTU
            mtu = 22;
    
            // Other states, such as connecting, leave connectionState as it was but still reach
            // the listener below.
            switch (newState) {
                case BluetoothProfile.STATE_DISCONNECTED:
                    connectionState = BleConnectionState.BleConnectionStateDisconnected;
                    break;
    
                case BluetoothProfile.STATE_CONNECTED:
                    connectionState = BleConnectionState.BleConnectionStateConnected;
                    break;
            }
    
            // The controller state follows connectionState before processState runs; a failing
            // processState sets the general error state.
            final GattServerListener l = this.listener;
            if (l != null) {
                BleConnectionState connection = connectionState;
                BleController controller = (BleController) l;
                switch (connection) {
                    case BleConnectionStateConnected:
                        controller.state = BleState.BleStateConnected;
                        break;
    
                    case BleConnectionStateDisconnected:
                        controller.state = BleState.BleStateDisconnected;
                        break;
    
                    default:
                        // nothing to do
                        break;
                }
                try {
                    controller.processState();
                } catch (SdkException e) {
                    controller.setState(BleState.BleStateErrorGeneral);
                }
            }
        } catch (Exception ignore) {
            // ignored
        }
    }
    
    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
        // end this long write
        if (!execute) {
            // Abort write
            longWriteActive = false;
            longWriteStarted = false;
            // Aborting only clears the long-write flags; data already written stays in the
            // characteristic's buffers.
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
            return;
        }
    
        // An execute with no long write pending is answered with GATT_SUCCESS and nothing else.
        if (!longWriteActive) {
            // no long write pending
            longWriteActive = false;
            longWriteStarted = false;
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
            return;
        }
    
        // The long write's target is the last characteristic written; without one the flags are
        // cleared and nothing more is done.
        GattCharacteristicWrapper gc = lastWriteCharacteristic;
    
        if (gc == null) {
            longWriteActive = false;
            longWriteStarted = false;
            return;
        }
    
        try {
            ScannedDevice info = deviceHolder.getInfo();
    
            // swapBuffers makes the assembled data the current value before the client is answered
            // and the listener told, with offset 0 for the whole write.
            gc.swapBuffers();
    
            sendResponse(requestId, null);
            
            final GattServerListener listener = this.listener;
            if (listener != null) {
                GattServiceWrapper serviceWrapper = this.lastService;
                GattCharacteristicWrapper characteristicWrapper = this.lastWriteCharacteristic;
                UUID deviceUuid = info.clientUuid;
                ((BleController) listener).onCharacteristicChanged(serviceWrapper, characteristicWrapper, deviceUuid, 0);
            }
        } catch (Exception ignore) {
            // ignored
        } finally {
            // The flags are cleared even when the swap, the response or the listener throws.
            longWriteActive = false;
            longWriteStarted = false;
        }
    }
    
    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        ScannedDevice info = deviceHolder.getInfo();
    
        if (info == null) {
            return;
        }
    
        if (device == null) {
            return;
        }
    
        if (!info.device.equals(device)) {
            return;
        }
    
        // Stored as MTU minus one; for example, a reported 185 gives read chunks of 184 in the
        // last-chunk test.
        this.mtu = mtu - 1;
    }
    
    @Override
    public void onNotificationSent(BluetoothDevice device, int status) {
        // don't care about this
    }
    
    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        try {
            // important - unlock this
            try {
                // Releases the permit taken by addGattService before anything else, so it is
                // returned whether or not the add succeeded.
                releaseLock();
            } catch (AttErrorException ignore) {
                // ignored
            }
            
            if (status != 0) {
                throw new Exception("Service add failed with status " + status);
            }
            
            synchronized (servicesLock) {
                GattServiceWrapper wrapper = findService(service.getUuid());
                if (wrapper == null) {
                    throw new Exception("getService is null");
                }
                // On success the wrapper becomes Enabling and the controller is asked to enable
                // services.
                wrapper.state = ServiceState.ServiceStateEnabling;
            }
    
            GattServerListener listener = this.listener;
            if (listener != null) {
                BleController controller = (BleController) listener;
                try {
                    controller.enableServices();
                } catch (SdkException e) {
                    controller.setState(BleState.BleStateErrorGeneral);
                }
            }
            serviceAddFailed = true;
        } catch (Exception e) {
            serviceAddFailed = false;
        }
        
        // serviceAddFailed is true only when the try block above ran to its end. enableService
        // reads true as success.
        
        synchronized (addedLock) {
            // Wakes enableService if it is waiting; a notify that comes before the wait is
            // harmless, because enableService reads the flag after waiting either way.
            addedLock.notifyAll();
        }
    }
    
    @Override
    public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
    }
    
    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
                                         boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
    }
    
    /**
     * Marks the connection disconnected even when the server is already open, in which case it
     * returns at once.
     */
    public void openServer() throws AttErrorException {
        synchronized (serverLock) {
            connectionState = BleConnectionState.BleConnectionStateDisconnected;

            if (gattServer != null) {
                return;
            }
            
            // Retry opening the server a few times
            int count = 0;
            // Trace: the first and second attempts retry at once, the third and fourth are each
            // followed by a 100 ms pause, and after the fifth the loop stops, so openGattServer
            // runs at most five times.
            while (gattServer == null) {
                try {
                    gattServer = bluetoothManager.openGattServer(context, this);
                    count++;
                    if (count > 4) {
                        break;
                    }
                    // First try it again immediately
                    if (count > 2) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ignored) {
                            // ignored
                        }
                    }
                } catch (Exception e) {
                    throw new AttErrorException(e);
                }
            }
            
            if (gattServer == null) {
                throw new AttErrorException("No Gatt Server found");
            }
            
            // The opened server starts with no services, so wrappers must be added again through
            // enableService.
            gattServer.clearServices();
        }
    }
    
    /**
     * Returns one permit; nothing ties it to a prior acquire.
     */
    public final void releaseLock() throws AttErrorException {
        try {
            operationSemaphore.release();
        } catch (Exception e) {
            throw new AttErrorException("Error while release the lock");
        }
    }
    
    /**
     * Resets per-connection state and clears each characteristic buffer, but leaves the services
     * list, their states and the server untouched.
     */
    public void reset() {
        lastService = null;
        lastReadCharacteristic = null;
        lastWriteCharacteristic = null;
    
        longWriteStarted = false;
        longWriteActive = false;
        readInProgress = false;
        readOffset = 0;
        readAllowed = false;
        mtu = 22;
        
        connectionState = BleConnectionState.BleConnectionStateDisconnected;
        
        synchronized (servicesLock) {
            for (GattServiceWrapper gs : services) {
                // clear all buffers
                for (GattCharacteristicWrapper gc : gs.characteristics) {
                    gc.clearBuffers();
                }
            }
        }
    }

    /**
     * Turn off all enabled Services and mark them as not ready, because the
     * API user may try to call the enable again after the adapter is on.
     *
     * @throws AttErrorException if a service could not be disabled
     */
    public void suspendServices() throws AttErrorException  {
        // Taking and returning the permit makes this wait up to one second for an add still
        // waiting on onServiceAdded.
        try {
            acquireLock();
            releaseLock();
        } catch (AttErrorException ignore) {
            // Just to make sure...
            releaseLock();
        }
        
        // serverLock is taken before servicesLock, in the same order as enableService.
        synchronized (serverLock) {
            synchronized (servicesLock) {
                // Walks the list under both locks, and disableService retakes them reentrantly.
                // Each Enabled service is removed and then parked as Enabled_BLE_not_ready,
                // overriding the Disabled state disableService sets; a failed disable stops the
                // loop.
                for (GattServiceWrapper gs : services) {
                    ServiceState state = gs.state;
                    if (state == ServiceState.ServiceStateEnabled) {
                        disableService(gs.service.getUuid());
                        // get the ready state if the ble adapter is on again
                        gs.state = ServiceState.ServiceStateEnabled_BLE_not_ready;
                    }
                }
            }
        }
    }
    
    public boolean isServerOpen() {
        return gattServer != null;
    }
    
}
