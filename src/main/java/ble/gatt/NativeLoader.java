/*
 * Lazily creates one shared instance, which the other classes touch from their static
 * initialisers.
 */
package ble.gatt;

public final class NativeLoader {
    public static NativeLoader instance;

    public static synchronized NativeLoader getInstance() {
        if (instance == null)
            instance = new NativeLoader();
        return instance;
    }
}
