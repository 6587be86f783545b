package app.storage;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Converts the values kept in the SDK's tables to and from their stored bytes: text as UTF-8,
 * booleans as one byte, ints as 4 big-endian bytes. decode reads Base64 text.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static byte[] stringToBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static String decodeString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] booleanToBytes(boolean value) {
        return new byte[] {(byte) (value ? 1 : 0)};
    }

    /**
     * Any non-zero first byte reads as true; an empty value is rejected.
     */
    public static boolean bytesToBoolean(byte[] bytes) {
        if (bytes == null || bytes.length != 1) {
            throw new IllegalArgumentException("Boolean value must be one byte");
        }
        return bytes[0] != 0;
    }

    public static byte[] intToBytes(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static int bytesToInt(byte[] bytes) {
        if (bytes == null || bytes.length != 4) {
            throw new IllegalArgumentException("Int value must be four bytes");
        }
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /** Text (certificates, magic words, file JSON) to its stored UTF-8 bytes. */
    public static byte[] decodeBase64(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    /** Stored UTF-8 bytes back to their text. */
    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Base64 (NO_WRAP) text to the bytes it encodes. */
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
