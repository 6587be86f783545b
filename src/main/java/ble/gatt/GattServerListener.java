/*
 * Marker type for the server's listener; it declares no methods.
 */
package ble.gatt;

public interface GattServerListener {
}
