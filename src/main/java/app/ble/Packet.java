package app.ble;

/**
 * A typed, length-delimited packet.
 * <p>
 * Wire format: byte[0] = type, byte[1] = payload length, byte[2..] = payload.
 */
public class Packet {

    /** Packet type, 0..255 */
    public int type;
    /** Payload byte array */
    public byte[] payload;

    /**
     * Creates a new packet with the given type and payload.
     *
     * @param type    packet type (0..255)
     * @param payload content bytes
     */
    public Packet(int type, byte[] payload) {
        // The type is stored as given; only the frame byte masks it to 0..255.
        this.type = type;
        // The payload is copied, so later changes to the caller's array do not alter this packet.
        this.payload = new byte[payload.length];
        System.arraycopy(payload, 0, this.payload, 0, payload.length);

        // the encoded frame is built but not kept
        byte[] data = new byte[2 + payload.length];
        data[0] = (byte) (this.type & 0xff);
        // Same header layout as FrameEncoder.encode: type at index 0, length at index 1.
        data[1] = (byte) (this.payload.length & 0xff);

        System.arraycopy(payload, 0, data, 2, payload.length);
    }

    /**
     * Returns a defensive copy of the payload.
     */
    public byte[] getPayload() {
        return payload.clone();
    }
}
