package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import com.telmerex.mobile.sdk.t0.CryptoProviderException;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Security categories OS_PROTECTION and HW_PROTECTION: a key in the Android key store wraps each
 * table's key; the stored table secret is the wrapped key.
 */
public class HardwareCryptoProvider extends BaseCryptoProvider {
    public static final String KEY_STORE = "AndroidKeyStore";
    public KeyStore keyStore;

    public void initialize() throws CryptoProviderException {
        try {
            keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
        } catch (Exception e) {
            throw new CryptoProviderException("Android key store not available", e);
        }
    }

    public boolean hasHardwareKey(String alias, boolean create) throws CryptoProviderException {
        return keyInfo(alias, create).isInsideSecureHardware();
    }

    public boolean hasOsKey(String alias, boolean create) throws CryptoProviderException {
        return keyInfo(alias, create) != null;
    }

    public final KeyInfo keyInfo(String alias, boolean create) throws CryptoProviderException {
        try {
            SecretKey key = key(alias, create);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), KEY_STORE);
            return (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
        } catch (CryptoProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to read key info", e);
        }
    }

    public final SecretKey key(String alias, boolean create) throws CryptoProviderException {
        try {
            if (keyStore == null) {
                initialize();
            }
            if (!keyStore.containsAlias(alias)) {
                if (!create) {
                    throw new CryptoProviderException("Key not found " + alias);
                }
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
                generator.init(new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                generator.generateKey();
            }
            return (SecretKey) keyStore.getKey(alias, null);
        } catch (CryptoProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to get key " + alias, e);
        }
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** Wraps the new table key (data) of the role under the role's key store key. */
    @Override
    public byte[] encrypt(int slot, byte[] data) throws CryptoProviderException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key("TableKey" + slot, true));
            byte[] iv = cipher.getIV();
            byte[] wrapped = cipher.doFinal(data);
            byte[] secret = new byte[1 + iv.length + wrapped.length];
            secret[0] = (byte) iv.length;
            System.arraycopy(iv, 0, secret, 1, iv.length);
            System.arraycopy(wrapped, 0, secret, 1 + iv.length, wrapped.length);
            tableKeys.put(slot, data.clone());
            return secret;
        } catch (CryptoProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to wrap table key", e);
        }
    }

    /** Unwraps the table key of the role from its stored secret. */
    @Override
    public void storeKey(int slot, byte[] secret, byte[] iv) throws CryptoProviderException {
        try {
            int ivLength = secret[0];
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key("TableKey" + slot, false),
                    new GCMParameterSpec(128, secret, 1, ivLength));
            tableKeys.put(slot, cipher.doFinal(secret, 1 + ivLength, secret.length - 1 - ivLength));
        } catch (CryptoProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to unwrap table key", e);
        }
    }

    @Override
    public void writeRecord(int slot, byte[] secret, byte[] iv, byte[] key) throws CryptoProviderException {
        throw new CryptoProviderException("Table keys are kept by the key store in this category");
    }
}
