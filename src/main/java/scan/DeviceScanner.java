package scan;

/**
 * The reader the phone is dealing with: the device found or connected (info) and a device still
 * waiting to connect (pending).
 */
public class DeviceScanner {
    public ScannedDevice info;
    public ScannedDevice pending;

    public ScannedDevice getInfo() {
        return info;
    }

    public void clear() {
        info = null;
        pending = null;
    }
}
