/*
 * Builds an Android primary GATT service from a list of characteristic wrappers and tracks its
 * ServiceState. The constructor copies the list and builds the service in Init state, failing if
 * creation is refused. createService refuses while the state is Enabled. updateUuid sets the state
 * to Init for the rebuild so that it always happens, then restores the state. Equality and hash
 * depend only on the service UUID.
 */
package ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.telmerex.mobile.sdk.ble.ServiceState;

import java.util.ArrayList;
import java.util.UUID;

public final class GattServiceWrapper {
    public BluetoothGattService service;
    public ServiceState state;
    public ArrayList<GattCharacteristicWrapper> characteristics;

    static{
        NativeLoader.getInstance();
    }

    public GattServiceWrapper(UUID serviceUuid, ArrayList<GattCharacteristicWrapper> characteristics) throws com.telmerex.mobile.sdk.d1.ServiceCreationException {

        this.characteristics = new ArrayList<>(10);
        // The list is copied, so later changes to the caller's list do not affect this service.
        this.characteristics.addAll(characteristics);
        this.state = ServiceState.ServiceStateInit;
        if (!createService(serviceUuid)) {
            throw new com.telmerex.mobile.sdk.d1.ServiceCreationException("Error while create the Bluetooth Service");
        }

    }

    public final boolean createService(UUID serviceUuid){
        if (this.state == ServiceState.ServiceStateEnabled){
            return false;
        }

        this.service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);

        for (GattCharacteristicWrapper characteristic : characteristics){
            BluetoothGattCharacteristic bgc = characteristic.characteristic;
            // Each characteristic is recreated with the same UUID, properties and permissions, so
            // the wrapper's own characteristic object is never added to a platform service, and
            // every rebuild gets fresh objects.
            BluetoothGattCharacteristic dummy = new BluetoothGattCharacteristic(bgc.getUuid(), bgc.getProperties(), bgc.getPermissions());
            service.addCharacteristic(dummy);
        }

        return true;
    }

    /**
     * Gives the service a new UUID (the role changed); the platform's service is built again.
     */
    public void updateUuid(UUID serviceUuid){
        ServiceState previous = this.state;
        this.state = ServiceState.ServiceStateInit;
        createService(serviceUuid);
        this.state = previous;
    }

    @Override
	public boolean equals(Object other){
        if (this == other){
            return true;
        }
        if (!(other instanceof GattServiceWrapper)){
            return false;
        }

        GattServiceWrapper wrapper = (GattServiceWrapper)other;
        // Two wrappers for the same service UUID compare equal whatever their state or
        // characteristics, matching hashCode below.
        return wrapper.service.getUuid().equals(service.getUuid());
    }

    @Override
	public String toString(){
        return "" +  "Bluetooth Service with UUID" + service.getUuid();
    }

    @Override
	public int hashCode() {
        return service.getUuid().hashCode();
    }

}
