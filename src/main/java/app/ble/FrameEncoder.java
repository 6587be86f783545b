package app.ble;

/**
 * Static helper that encodes a type byte and a length byte followed by the
 * payload into a single transmittable byte array frame.
 */
public class FrameEncoder {

    /**
     * Encodes a typed, length-delimited frame.
     *
     * @param type    one-byte type identifier placed at index 0
     * @param payload content bytes appended after the two header bytes
     * @return a new array of {@code payload.length + 2} bytes
     */
    public static byte[] encode(int type, byte[] payload) {
        // Two header bytes precede the payload, so a 5-byte payload gives a 7-byte frame; a null
        // payload throws.
        int length = payload.length + 2;
        byte[] data = new byte[length];
        data[0] = (byte) (type & 0xff);
        // The length is kept in one byte and wraps modulo 256: a 300-byte payload writes 44 here.
        data[1] = (byte) (payload.length & 0xff);
        System.arraycopy(payload, 0, data, 2, payload.length);
        return data;
    }
}
