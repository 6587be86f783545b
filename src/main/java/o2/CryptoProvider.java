package o2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.zenneto.citynexus.biometric.BiometricCipher;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The cipher behind biometric login: AES/GCM with a key in the Android keystore that only a
 * successful biometric prompt unlocks.
 */
public final class CryptoProvider {
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_NAME = "BIOMETRIC_TOKEN_KEY";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private CryptoProvider() {
    }

    public static BiometricCipher getBiometricCipher() {
        return new KeystoreCipher();
    }

    private static final class KeystoreCipher implements BiometricCipher {

        private SecretKey getOrCreateKey() throws java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.NoSuchPaddingException {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key != null) {
                return key;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .build());
            return generator.generateKey();
        }

        @Override
        public Cipher getEncryptCipher() {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
                return cipher;
            } catch (GeneralSecurityException | java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Cipher getDecryptCipher(byte[] iv) throws java.io.IOException, java.security.InvalidAlgorithmParameterException, java.security.InvalidKeyException, java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.NoSuchProviderException, java.security.UnrecoverableKeyException, java.security.cert.CertificateException, javax.crypto.NoSuchPaddingException {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, iv));
            return cipher;
        }

        @Override
        public EncryptedPayload encrypt(String plainText, Cipher cipher) {
            try {
                return new EncryptedPayload(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)), cipher.getIV());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String decrypt(byte[] cipherText, Cipher cipher) {
            try {
                return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
