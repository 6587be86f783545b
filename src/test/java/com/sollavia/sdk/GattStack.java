package com.sollavia.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The part of the phone's Bluetooth stack Robolectric leaves out: once an app adds a GATT service,
 * the stack confirms it with onServiceAdded on its own thread.
 */
public final class GattStack extends Thread {
    final Supplier<BluetoothGattServer> server;
    final Supplier<BluetoothGattServerCallback> callback;
    final Set<BluetoothGattService> confirmed = Collections.newSetFromMap(new IdentityHashMap<>());

    public GattStack(Supplier<BluetoothGattServer> server, Supplier<BluetoothGattServerCallback> callback) {
        this.server = server;
        this.callback = callback;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                BluetoothGattServer gattServer = server.get();
                if (gattServer != null) {
                    for (BluetoothGattService service : gattServer.getServices()) {
                        if (confirmed.add(service)) {
                            callback.get().onServiceAdded(BluetoothGatt.GATT_SUCCESS, service);
                        }
                    }
                }
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return;
            } catch (RuntimeException e) {
                // the SDK's objects are not there yet
            }
        }
    }
}
