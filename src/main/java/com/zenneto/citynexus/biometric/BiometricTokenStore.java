/*
 * Keeps the biometric-protected token in preferences as Base64 ciphertext under BIOMETRIC_TOKEN,
 * with its IV under BIOMETRIC_TOKEN_IV. saveToken and reencryptToken write both values through
 * storeEncryptedToken, and decryptToken reverses this with a cipher built from getTokenIv. clear
 * blanks both keys. All methods share one static cipher created when the class loads.
 */
package com.zenneto.citynexus.biometric;

import android.util.Base64;

import db.PreferenceUtil;

import javax.crypto.Cipher;

import o2.EncryptedPayload;

public final class BiometricTokenStore {
    public static final BiometricTokenStore INSTANCE = new BiometricTokenStore();
    public static final BiometricCipher cipher;

    public final String getToken() {
        return PreferenceUtil.getString("BIOMETRIC_TOKEN");
    }

    public final byte[] getTokenIv() {
        return Base64.decode(PreferenceUtil.getString("BIOMETRIC_TOKEN_IV"), Base64.NO_WRAP);
    }

    /**
     * A token counts as present whenever the stored string is non-empty, so after clear it reads
     * as absent.
     */
    public final boolean hasToken() {
        boolean result;
        if (this.getToken().length() > 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final void clear() {
        PreferenceUtil.putString("BIOMETRIC_TOKEN", "");
        PreferenceUtil.putString("BIOMETRIC_TOKEN_IV", "");
    }

    /**
     * Does nothing when no token is stored. Otherwise it encrypts with getEncryptCipher directly,
     * not with a cipher unlocked by a prompt, and replaces both the token and its IV.
     */
    public final void reencryptToken(String token) {
        if (this.hasToken()) {
            EncryptedPayload encrypted = cipher.encrypt(token, cipher.getEncryptCipher());
            INSTANCE.storeEncryptedToken(encrypted);
        }

    }

    public final String decryptToken(Cipher decryptionCipher) {
        byte[] tokenBytes = Base64.decode(this.getToken(), Base64.NO_WRAP);
        return cipher.decrypt(tokenBytes, decryptionCipher);
    }

    public final void saveToken(String token, Cipher encryptionCipher) {
        EncryptedPayload encrypted = cipher.encrypt(token, encryptionCipher);
        this.storeEncryptedToken(encrypted);
    }

    public final void storeEncryptedToken(EncryptedPayload payload) {
        String tokenText = Base64.encodeToString(payload.getCiphertext(), Base64.NO_WRAP);
        String ivText = Base64.encodeToString(payload.getIv(), Base64.NO_WRAP);
        PreferenceUtil.putString("BIOMETRIC_TOKEN", tokenText);
        PreferenceUtil.putString("BIOMETRIC_TOKEN_IV", ivText);
    }

    static {
        cipher = BiometricCipher.FACTORY.create();
    }
}
