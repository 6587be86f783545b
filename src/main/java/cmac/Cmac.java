package cmac;

import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * AES-CMAC (RFC 4493) chained from iv instead of zero: cipher is AES-ECB under the MAC key and
 * state holds the subkeys. process leaves the MAC in state.
 */
public class Cmac {
    public CmacState state = new CmacState();
    public byte[] iv = filledBytes(16, (byte) 0);
    public Cipher cipher;

    public static byte[] filledBytes(int length, byte value) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, value);
        return bytes;
    }

    public void process(byte[] data) throws Exception {
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] x = iv.clone();
        for (int block = 0; block < blocks; block++) {
            byte[] m = new byte[16];
            int start = block * 16;
            int length = Math.min(16, data.length - start);
            if (length > 0) {
                System.arraycopy(data, start, m, 0, length);
            }
            if (block == blocks - 1) {
                if (!complete) {
                    m[Math.max(length, 0)] = (byte) 0x80;
                }
                byte[] subkey = complete ? state.k1 : state.k2;
                for (int i = 0; i < 16; i++) {
                    m[i] ^= subkey[i];
                }
            }
            for (int i = 0; i < 16; i++) {
                x[i] ^= m[i];
            }
            x = cipher.doFinal(x);
        }
        state.count = data.length;
        state.tag = x;
    }
}
