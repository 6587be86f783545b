package core;

import android.os.Build;

/**
 * Helpers of the NFC-HCE controller.
 */
public final class HceUtils {
    private HceUtils() {
    }

    /** An emulator offers no HCE hardware but is treated as supporting it. */
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator");
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** The low 4 bytes of the value, big-endian. */
    public static byte[] longToBytes(long value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
