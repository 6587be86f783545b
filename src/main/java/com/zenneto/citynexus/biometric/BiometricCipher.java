/*
 * Declares the cipher operations behind biometric token storage: an encrypt cipher, a decrypt
 * cipher rebuilt from a stored IV, and methods that turn text into an EncryptedPayload and back.
 * Callers reach an implementation through FACTORY, whose create method hands back whatever
 * CryptoProvider.getBiometricCipher returns.
 */
package com.zenneto.citynexus.biometric;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import o2.CryptoProvider;

import o2.EncryptedPayload;

public interface BiometricCipher {
    BiometricCipher.CipherFactory FACTORY = BiometricCipher.CipherFactory.INSTANCE;

    Cipher getEncryptCipher();

    /**
     * The iv must be the one stored with the ciphertext being decrypted. Keystore and cipher setup
     * failures surface as the declared checked exceptions, which the caller must handle.
     */
    Cipher getDecryptCipher(byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, NoSuchPaddingException;

    EncryptedPayload encrypt(String plainText, Cipher cipher);

    String decrypt(byte[] cipherText, Cipher cipher);

    public static final class CipherFactory {
        public static final BiometricCipher.CipherFactory INSTANCE;

        public final BiometricCipher create() {
            return CryptoProvider.getBiometricCipher();
        }

        static {
            INSTANCE = new BiometricCipher.CipherFactory();
        }
    }
}
