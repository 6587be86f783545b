/*
 * Holds one GATT characteristic and a pair of byte buffers of equal size. Incoming data is written
 * into writeBuffer at given offsets, and swapBuffers turns the written bytes into readBuffer while
 * emptying the write side. The access kind chosen at construction sets both the characteristic's
 * properties and its permissions. Identity is the pair of characteristic UUID and service UUID, so
 * buffers and capacity play no part in equals or hashCode.
 */
package ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import com.telmerex.mobile.sdk.ble.BleAccess;

import java.util.Arrays;
import java.util.UUID;

// Wraps a GATT characteristic together with its read and write buffers
public final class GattCharacteristicWrapper {
    public BluetoothGattCharacteristic characteristic;
    public UUID charUuid;
    /**
     * charUuid identifies the characteristic; uuid is the UUID of the service that owns it.
     */
    public UUID uuid;
    public int capacity;
    public byte[] readBuffer;
    public byte[] writeBuffer;

    /**
     * Count of meaningful bytes at the start of each buffer; clearBuffers and swap zero the used
     * range and reset the count.
     */
    public int readLength;
    public int writeLength;

    static{
        NativeLoader.getInstance();
    }

    public GattCharacteristicWrapper(int capacity, UUID charUuid, UUID uuid, BleAccess access) throws com.telmerex.mobile.sdk.exception.SdkException{

        this.charUuid = charUuid;
        this.capacity = capacity;

        this.uuid = uuid;  //must be equal to serviceUuid!!

        // A negative capacity passes this check, and the array allocation below then throws
        // NegativeArraySizeException.
        if (capacity > 250){
            throw new com.telmerex.mobile.sdk.exception.SdkException("Capacity higher than 250 byte");
        }

        readBuffer = new byte[capacity];
        writeBuffer = new byte[capacity];
        readLength = 0;
        writeLength = 0;

        if (access == BleAccess.BleAccessNotSet){
            throw new com.telmerex.mobile.sdk.exception.SdkException("Error during BluetoothCharacteristic init, set Access condition.");
        }
        // Decide Characteristic access rights
        int permissions, properties;
        switch (access) {
            case BleAccessWriteOnly:
                // 16, 17 and 1 match BluetoothGattCharacteristic.PERMISSION_WRITE,
                // PERMISSION_WRITE | PERMISSION_READ and PERMISSION_READ.
                permissions = 16;
                properties = BluetoothGattCharacteristic.PROPERTY_WRITE;
                break;
            case BleAccessReadWrite:
                permissions = 17;
                properties = BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ;
                break;
            case BleAccessReadOnly:
                permissions = 1;
                properties = BluetoothGattCharacteristic.PROPERTY_READ;
                break;
            default:
                throw new com.telmerex.mobile.sdk.exception.SdkException("Error during BluetoothCharacteristic init");
        }

        try {
            characteristic = new BluetoothGattCharacteristic(this.charUuid, properties, permissions);
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.exception.SdkException("Error during BluetoothCharacteristic init",e);
        }
    }

    public void clearBuffers(){
        Arrays.fill(writeBuffer, 0, writeLength, (byte) 0);
        writeLength = 0;
        Arrays.fill(readBuffer, 0, readLength, (byte) 0);
        readLength = 0;
    }

    public void write(byte[] data, int offset){
        // Out-of-range chunks are silently dropped. The check compares against capacity - offset,
        // so offset + length cannot overflow. Example: with capacity 250 and offset 200, 60 bytes
        // are ignored, while 50 bytes are copied and set writeLength to 250.
        if (offset < 0 || offset > capacity || data.length > capacity - offset){
            return;
        }

        // writeLength grows to the furthest end written, so chunks that arrive out of order still
        // add up to one message.
        writeLength = Math.max(writeLength, offset + data.length);

        System.arraycopy(data, 0, writeBuffer, offset, data.length);
    }

    private void swap(){
        readLength = writeLength;
        // The arrays are exchanged, not copied, so the freshly written bytes become readable
        // without moving them.
        byte[] dummy = readBuffer;
        readBuffer = writeBuffer;
        writeBuffer = dummy;
        Arrays.fill(writeBuffer, 0, readLength, (byte) 0);
        writeLength = 0;
    }

    public void swapBuffers(){
        swap();
    }

    @Override
	public boolean equals(Object other)
    {
        if (!(other instanceof GattCharacteristicWrapper)){
            return false;
        }

        if (other == this){
            return true;
        }

        GattCharacteristicWrapper characteristic = (GattCharacteristicWrapper)other;

        // Either UUID being null here throws NullPointerException, since both fields are
        // dereferenced on the other object.
        if (!characteristic.charUuid.equals(charUuid)){
            return false;
        }

        if (!characteristic.uuid.equals(uuid)){
            return false;
        }

        return true;
    }

    @Override
	public int hashCode(){
        final int prime = 181;
        int result = 1;

        // Uses the same two UUIDs as equals, so equal wrappers hash alike.
        result = prime * result + (charUuid != null ? charUuid.hashCode() : 0);
        result = prime * result + (uuid != null ? uuid.hashCode() : 0);

        return result;
    }

    @Override
	public String toString() {
        return "" + "Bluetooth Characteristic with UUID " + characteristic.getUuid() + " and " + capacity + " Bytes";
    }
}
