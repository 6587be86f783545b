/*
 * Converts data between binary and text forms (Base64 without line breaks, hex, UTF-8) and between
 * integers and fixed-width big-endian byte arrays. It also parses Base64 DER text into an X.509
 * certificate, computes CRC-32 and checks a 4-byte key version. All methods are static and share
 * no state, so they can be called in any order. Base64 failures in encodeBase64 and decodeBase64
 * become an ErrorException with a general-error status. ipToBase64 builds its error status through
 * createCoreErrorWithCause, which ends in createError.
 */
package app.codec;

import android.util.Base64;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

import app.error.Result2;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class ByteCodec {
    /**
     * An SdkException returns its own status from getStatus(), and code, errorCode and description are
     * dropped. Any other throwable has its message appended after a space; a null message appends
     * "null".
     */
    public static SdkStatus createError(SdkStatus.SdkStatusCode code, int errorCode, String description, Throwable t) {
        if (t == null) { return new SdkStatus(code, new Result2(errorCode, description)); }
        if (t instanceof SdkException) { return ((SdkException) t).getStatus(); }
        description += (" " + t.getMessage());
        return new SdkStatus(code, new Result2(errorCode, description));
    }

    /**
     * Any exception from the encoder is replaced by an ErrorException with result code 1, and the
     * original exception is not attached as its cause.
     */
    public static String encodeBase64(byte[] data) throws com.telmerex.mobile.sdk.statuses.ErrorException {
        try {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.statuses.ErrorException(new SdkStatus(SdkStatus.SdkStatusCode.GENERAL_ERROR, new Result2(1, "Error while encode base64.")));
        }
    }

    /**
     * Malformed input, for which the Android decoder throws IllegalArgumentException, surfaces as
     * an ErrorException with result code 1; decode further down calls the same decoder but lets
     * that exception through.
     */
    public static byte[] decodeBase64(String data) throws com.telmerex.mobile.sdk.statuses.ErrorException {
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.statuses.ErrorException(new SdkStatus(SdkStatus.SdkStatusCode.GENERAL_ERROR, new Result2(1, "Error while decode base64.")));
        }
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) { return ""; }

        StringBuilder sb = new StringBuilder();
        for (byte b: bytes) {
            // %02X prints a byte as two uppercase digits of its unsigned value, so {0x0A, (byte)
            // 0xFF} gives "0AFF".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Returns null on any failure, so callers must check for null rather than catch anything.
     */
    public static Certificate parseCertificate(String b64) {
        byte[] derData;

        try {
            derData = decodeBase64(b64);
        } catch (com.telmerex.mobile.sdk.statuses.ErrorException e) {
            // An empty array gives the factory nothing to parse, so bad Base64 ends in a null
            // result instead of an exception.
            derData = new byte[] {};
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(derData);
        X509Certificate cert = null;
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            cert = (X509Certificate) certFactory.generateCertificate(inputStream);
        } catch (Exception e) {
        }

        return cert;
    }


    /**
     * Packs dotted IPv4 text into four bytes and Base64-encodes them. Missing octets are zero,
     * octets after the fourth are ignored, and each value keeps only its low 8 bits. For example,
     * "10.0.1" becomes 10, 0, 1, 0 and then "CgABAA==", and an octet of "300" is stored as 44.
     */
    public static String ipToBase64(String ip) throws com.telmerex.mobile.sdk.statuses.ErrorException {
        try {
            byte[] ipByteArray = new byte[4];
            String[] octets = ip.split("\\.");
            for(int i = 0; i < 4; i++){
                if(i < octets.length) {
                    ipByteArray[i] = (byte)(Integer.parseInt(octets[i]) & 0xFF);
                } else {
                    ipByteArray[i] = 0;
                }
            }

            return encodeBase64(ipByteArray);
        } catch (Exception e) {
            // A null ip or a non-numeric octet lands here; the message becomes this text plus a
            // space and the cause's message, and the cause is kept on the exception.
            SdkStatus sdkStatus = createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error while encode to base64", e);
            throw new com.telmerex.mobile.sdk.statuses.ErrorException(sdkStatus, e);
        }
    }

    public static SdkStatus createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode resultCode, String message) {
        return createError(SdkStatus.SdkStatusCode.CORE_ERROR, resultCode.getCode(), message, null);
    }

    public static SdkStatus createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode resultCode, String message, Throwable e) {
        return createError(SdkStatus.SdkStatusCode.CORE_ERROR, resultCode.getCode(), message, e);
    }

    /**
     * Puts the most significant byte first, so 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) ((value) & 0xFF);
        return bytes;
    }
    /**
     * Only the low 32 bits survive: 0x100000001L gives {0, 0, 0, 1}, the same as 1.
     */
    public static byte[] longToBytes4(long value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }

    public static byte[] longToBytes8(long value) {
        byte[] bytes = new byte[8];
        // Fills from the last index backwards, taking the low byte each round, so 258 gives {0, 0,
        // 0, 0, 0, 0, 1, 2}.
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte)(value & 0xFF);
            value >>= 8;
        }
        return bytes;
    }

    /** Text to its UTF-8 bytes. */
    public static byte[] encode(String value) {
        return value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static byte[] longToBytes(long value) {
        return longToBytes8(value);
    }

    /** 4 big-endian bytes back to their int. */
    public static int bytesToInt(byte[] bytes) {
        // Needs at least four bytes and ignores any after them; the & 0xFF masks stop negative
        // bytes from sign-extending, so {0, 0, 0, (byte) 0xFF} gives 255 rather than -1.
        return ((bytes[0] & 0xFF) << 24) | ((bytes[1] & 0xFF) << 16) | ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
    }

    /** Bytes to their (lowercase-insensitive) hex text's inverse: hex text to bytes; null when not hex. */
    public static byte[] parseBytes(String hex) {
        // An odd length cannot split into digit pairs; an empty string passes and yields an empty
        // array.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            // Character.digit accepts either case and returns -1 for a non-hex character, so
            // "0aFF" gives {0x0A, (byte) 0xFF} while "0G" gives null.
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i / 2] = (byte) ((high << 4) + low);
        }
        return bytes;
    }

    /** Bytes to hex text (the name a legacy key file is stored under). */
    public static String encode(byte[] bytes) {
        return toHexString(bytes);
    }

    /** Base64 (NO_WRAP) text to its bytes. */
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }

    /** CRC-32 of the bytes. */
    public static int computeCrc(byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data);
        // CRC32 holds a value from 0 to 2^32-1 in a long; the cast keeps those 32 bits, so results
        // of 2^31 and up come out negative, and masking with 0xFFFFFFFFL recovers them.
        return (int) crc.getValue();
    }

    public static long readUInt32(byte[] bytes) {
        // The mask reads the same bits as unsigned, so FF FF FF FF gives 4294967295 instead of -1.
        return bytesToInt(bytes) & 0xFFFFFFFFL;
    }

    public static int readInt32(byte[] bytes) {
        return bytesToInt(bytes);
    }

    public static int readUInt16(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    public static byte[] uint32ToBytes(long value) {
        return longToBytes4(value);
    }

    public static byte[] int32ToBytes(int value) {
        return intToBytes(value);
    }

    public static byte[] uint16ToBytes(int value) {
        return new byte[] {(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    /** The 4-byte form of a key version. */
    public static byte[] ofVersion(int version) {
        return intToBytes(version);
    }

    /** Accepts only key version 1. */
    public static void checkVersion(byte[] versionBytes) {
        // Needs four or more bytes; {0, 0, 0, 1}, as produced by ofVersion(1), passes and anything
        // else throws.
        int version = bytesToInt(versionBytes);
        if (version != 1) {
            throw new IllegalStateException("Unsupported key version " + version);
        }
    }
}
