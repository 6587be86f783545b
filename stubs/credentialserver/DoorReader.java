package credentialserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for a door reader (the access system's lock cannot be had): it speaks the reader side
 * of the SDK's card protocol over any link that carries one frame and brings back the phone's
 * reply (a BLE write/read or an NFC command APDU). A frame is [length][op][data]; a reply is
 * [length][op][status][data]. To open, the reader selects the key file by its 16-byte name, asks
 * for a challenge under the file's key (0xF0), answers it with its own random and the challenge
 * encrypted in CBC (0xF1), and checks the phone's proof: its random encrypted with the same key.
 * The reader knows the file keys from the access system (CredentialServer.keyFile).
 */
public final class DoorReader {
    public static final byte[] INIT_VECTOR = "IDCONNECT INIT V".getBytes(StandardCharsets.US_ASCII);

    /** Carries one frame to the phone and returns its reply. */
    public interface Link {
        byte[] exchange(byte[] frame) throws Exception;
    }

    public final Link link;
    public final int readerType;
    public final SecureRandom random = new SecureRandom();

    public DoorReader(Link link, int readerType) {
        this.link = link;
        this.readerType = readerType;
    }

    /**
     * Selects the file and authenticates with the key (key index 0, the read-only key). True when
     * the phone proved it holds the key.
     */
    public boolean open(byte[] fileName, byte[] key) throws Exception {
        ByteArrayOutputStream select = new ByteArrayOutputStream();
        select.write(0x01);
        select.write(fileName);
        select.write(readerType);
        if (status(send(select.toByteArray())) != 0) {
            return false;
        }
        byte[] challengeReply = send(new byte[] {(byte) 0xF0, 0x00});
        if (status(challengeReply) != 0) {
            return false;
        }
        byte[] challenge = aes(Cipher.DECRYPT_MODE, "AES/ECB/NoPadding", key, null, Arrays.copyOfRange(challengeReply, 3, 19));
        byte[] readerRandom = new byte[16];
        random.nextBytes(readerRandom);
        byte[] answer = aes(Cipher.ENCRYPT_MODE, "AES/CBC/NoPadding", key, INIT_VECTOR, concat(readerRandom, challenge));
        byte[] proof = send(concat(new byte[] {(byte) 0xF1}, answer));
        if (status(proof) != 0) {
            return false;
        }
        return Arrays.equals(Arrays.copyOfRange(proof, 3, 19), aes(Cipher.ENCRYPT_MODE, "AES/ECB/NoPadding", key, null, readerRandom));
    }

    /** Sends a plain message for the app (0x09, mode 1); true when the phone took it. */
    public boolean sendMessage(byte[] message) throws Exception {
        return status(send(concat(new byte[] {0x09, 0x01}, message))) == 0;
    }

    /** Asks for the plain message the app left for the reader (0x05, mode 1); empty when none. */
    public byte[] pollMessage() throws Exception {
        byte[] reply = send(new byte[] {0x05, 0x01});
        return status(reply) == 0 ? Arrays.copyOfRange(reply, 3, reply.length) : new byte[0];
    }

    /** Sends [op][data] with its length byte in front. */
    public byte[] send(byte[] opAndData) throws Exception {
        byte[] frame = concat(new byte[] {(byte) opAndData.length}, opAndData);
        return link.exchange(frame);
    }

    public static int status(byte[] reply) {
        return reply == null || reply.length < 3 ? -1 : reply[2] & 0xFF;
    }

    public static byte[] aes(int mode, String transformation, byte[] key, byte[] iv, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(transformation);
        if (iv == null) {
            cipher.init(mode, new SecretKeySpec(key, "AES"));
        } else {
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        }
        return cipher.doFinal(data);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
