package com.telmerex.mobile.sdk.crypto;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.telmerex.mobile.sdk.exception.CryptoException;

import cmac.Cmac;
import cmac.CmacState;

/**
 * Helper class for cryptographic primitives: AES-128 in ECB/no padding,
 * AES-128 in CBC/no padding, AES-CMAC and AES in CBC/PKCS5 padding.
 */
public final class AesCmacEngine {

  /**
   * Re-initialized on every encryptEcb call with keySpec, so a key change takes effect on the next
   * call.
   */
  public Cipher ecbCipher = null;

  public IvParameterSpec ivSpec = null;

  public Cmac cmac = null;

  public SecretKeySpec keySpec = null;

  public IvParameterSpec cmacIvSpec = null;

  public SecretKeySpec cmacKeySpec = null;

  public Cipher cbcCipher = null;

  public SecretKeySpec aesKey = null;

  public Cipher decryptCipher = null;

  public Cipher encryptCipher = null;

  /**
   * Guards encryptWithKey and decryptWithKey, which overwrite the shared aesKey and ivSpec. The
   * other methods do not take it.
   */
  public final Object lock = new Object();

  public MessageDigest sha256Digest = null;

  /**
   * Must hold a 16-byte key before initCmac, which ends by loading it through setKey.
   */
  public byte[] defaultKey = null;

  public byte[] iv;

  public byte[] key;

  /**
   * Read by initCmac and must be 16 bytes by then.
   */
  public byte[] macKey;

  /**
   * Creates a new instance of
   * {@code AesCmacEngine} and initialize AES CBC
   *
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public AesCmacEngine() throws CryptoException {
    // Any failure while obtaining the algorithms, checked or unchecked, is wrapped in
    // CryptoException.
    try {
      ecbCipher = Cipher.getInstance("AES/ECB/NoPadding");
      cbcCipher = Cipher.getInstance("AES/CBC/NoPadding");

      cmac = new Cmac();

      encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      sha256Digest = MessageDigest.getInstance("SHA-256");
    } catch (GeneralSecurityException e) {
      throw new CryptoException("Error during Crypto Lib init", e);
    } catch (Exception e) {
      throw new CryptoException("Error during Crypto Lib init", e);
    }
  }

  /**
   * Generate a number of cryptographically secure random bytes.
   *
   * @param len number of bytes of the return data
   */
  public static byte[] randomBytes(int len) throws CryptoException {

    // Only zero is rejected here. A negative len fails at the array allocation with
    // NegativeArraySizeException, outside the try.
    if (len == 0) {
      throw new CryptoException("Wrong length");
    }

    byte[] rnd = new byte[len];
    try {
      SecureRandom sRand = new SecureRandom();
      sRand.nextBytes(rnd);
    } catch (Exception e) {
      throw new CryptoException("Error during random generator", e);
    }
    return rnd;
  }

  /**
   * Performs 128 bit XOR of 2 byte-buffers.
   *
   * @param src1 buffer 1
   * @param src2 buffer 2
   */
  public static byte[] xorBlock(byte[] src1, final byte[] src2) {

    // Mismatched or non-16-byte inputs return an empty array instead of throwing, so callers must
    // check the result length.
    if (src1.length != src2.length) {
      return new byte[0];
    }

    if (src1.length != 16) {
      return new byte[0];
    }

    // The XOR is done in place: src1 is modified and is the same array returned.
    src1[0] ^= src2[0];
    src1[1] ^= src2[1];
    src1[2] ^= src2[2];
    src1[3] ^= src2[3];
    src1[4] ^= src2[4];
    src1[5] ^= src2[5];
    src1[6] ^= src2[6];
    src1[7] ^= src2[7];
    src1[8] ^= src2[8];
    src1[9] ^= src2[9];
    src1[10] ^= src2[10];
    src1[11] ^= src2[11];
    src1[12] ^= src2[12];
    src1[13] ^= src2[13];
    src1[14] ^= src2[14];
    src1[15] ^= src2[15];

    return src1;
  }

  // Check the algorithm and the block alignment of the given data length.
  public final void checkBlockParams(AesAlgorithm algo, int inLen)
      throws CryptoException {

    // check algorithm
    if (algo != AesAlgorithm.eAlgo_AES128) {
      throw new CryptoException("Not supported Algorithm");
    }

    // check on block alignment
    if ((inLen & 0xF) != 0) {
      // For example, 32 passes while 20 fails because 20 & 0xF is 4. Zero passes this check and is
      // rejected by the next one.
      throw new CryptoException("Data is not block aligned");
    }

    // test if input buffer is to small
    if (inLen < 16) {
      throw new CryptoException(
          "Be at least as large as the minimum block size");
    }
  }

  // Generate sub keys
  public final void generateSubkeys(final SecretKeySpec key,
                               IvParameterSpec paramSpec)
      throws InvalidKeyException, InvalidAlgorithmParameterException {

    // Resets the shared CMAC state and replaces its cipher, so earlier subkeys and the running
    // count are discarded.
    Cmac engine = cmac;
    engine.state = new CmacState();
    if (paramSpec != null) {
      engine.iv = paramSpec.getIV();
    } else {
      // Without a parameter spec the IV is 16 zero bytes.
      engine.iv = Cmac.filledBytes(16, (byte) 0);
    }
    try {
      engine.cipher = Cipher.getInstance("AES/ECB/NoPadding");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      throw new InvalidAlgorithmParameterException();
    }
    engine.cipher.init(Cipher.ENCRYPT_MODE, key);

    // L = AES(key, zero block)
    CmacState state = engine.state;
    state.count = 0;
    Arrays.fill(state.k1, (byte) 0);
    try {
      // If encryption fails, L falls back to zeros instead of throwing.
      engine.state.k1 = engine.cipher.doFinal(engine.state.k1);
    } catch (IllegalBlockSizeException | BadPaddingException e) {
      engine.state.k1 = Cmac.filledBytes(16, (byte) 0);
    }

    // K1 = L << 1, xor 0x87 when the top bit of L was set
    int carry1 = engine.state.k1[0] & 0x80;
    // Each byte shifts left and takes the top bit of the next byte, so the 16 bytes shift as one
    // 128-bit value. carry1 holds the bit shifted out of byte 0.
    for (int idx = 0; idx < 15; idx++) {
      byte[] k1 = engine.state.k1;
      k1[idx] <<= 1;
      if ((k1[idx + 1] & 0x80) == 0x80) {
        k1[idx] |= 1;
      }
    }
    state = engine.state;
    byte[] k1 = state.k1;
    k1[15] <<= 1;
    // The 0x87 reduction applies only when the original top bit was set.
    if (carry1 > 0) {
      k1[15] ^= 0x87;
    }

    // K2 = K1 << 1, xor 0x87 when the top bit of K1 was set
    state.k2 = Arrays.copyOf(k1, k1.length);
    // K2 comes from the same doubling applied to a copy of K1, so K1 stays unchanged.
    int carry2 = engine.state.k2[0] & 0x80;
    for (int idx = 0; idx < 15; idx++) {
      byte[] k2 = engine.state.k2;
      k2[idx] <<= 1;
      if ((k2[idx + 1] & 0x80) == 0x80) {
        k2[idx] |= 1;
      }
    }
    byte[] k2 = engine.state.k2;
    k2[15] <<= 1;
    if (carry2 > 0) {
      k2[15] ^= 0x87;
    }
  }

  /**
   * Computes CMAC over the data.
   *
   * @param inBuffer data to compute cmac
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public void computeCmac(byte[] inBuffer, int length, byte[] iv) throws CryptoException {

    if (cmac == null) {
      throw new CryptoException("CMAC engine not ready");
    }
    try {
      // Subkeys are regenerated on every call, so each MAC starts from fresh state with the given
      // iv. A null iv fails in IvParameterSpec and is wrapped.
      generateSubkeys(cmacKeySpec, new IvParameterSpec(iv));
      if (cmac == null) {
        throw new CryptoException("CMAC engine not ready");
      }

      try {
        // Only the first length bytes are processed. Length 0 processes an empty message, and a
        // length beyond inBuffer fails in arraycopy and is wrapped.
        final byte[] tmp = new byte[length];
        if (length > 0) {
          System.arraycopy(inBuffer, 0, tmp, 0, length);
        }
        cmac.process(tmp);
      } catch (Exception e) {
        throw new CryptoException("Crypto Lib Error", e);
      }
    } catch (Exception e) {
      throw new CryptoException("Crypto Lib Error", e);
    }
  }

  public final byte[] encryptEcb(byte[] inBuffer) throws CryptoException {
    // setKey must have been called first.
    if (keySpec == null) {
      throw new CryptoException("No such key");
    }
    if (ecbCipher == null) {
      throw new CryptoException("ECB Algorithm not ready");
    }
    try {
      // Without padding, the input must be a non-empty multiple of 16 bytes.
      checkBlockParams(AesAlgorithm.eAlgo_AES128, inBuffer.length);
      ecbCipher.init(Cipher.ENCRYPT_MODE, keySpec);

      return ecbCipher.doFinal(inBuffer);
    } catch (InvalidKeyException e) {
      throw new CryptoException("Invalid key", e);
    } catch (IllegalBlockSizeException e) {
      throw new CryptoException("Wrong Block size", e);
    } catch (BadPaddingException e) {
      throw new CryptoException("Wrong or missing padding", e);
    } catch (IllegalStateException e) {
      throw new CryptoException(
          "Wrong state, not initialized for encryption or decryption", e);
    } catch (Exception e) {
      throw new CryptoException("Crypto Lib Error", e);
    }
  }

  /**
   * Decrypts data with key and iv passed. When this function is used, default key and iv are
   * not used and need to be re-initialized.
   *
   * @param ciphertext Input data to decrypt.
   * @param key        Encryption key
   * @param iv         IV used to decrypt
   * @return Returns the resulting plain text
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public byte[] decryptWithKey(byte[] ciphertext, byte[] key, byte[] iv) throws CryptoException {
    synchronized (lock) {
      try {
        // These overwrite the defaults from initialize. Because both init helpers read aesKey and
        // ivSpec, later encrypt and decrypt inits also use this key and iv.
        ivSpec = new IvParameterSpec(iv);
        aesKey = new SecretKeySpec(key, "AES");

        initDecryptCipher();
        return decryptCipher.doFinal(ciphertext);
      } catch (Exception e) {
        try {
          // Re-initializes the cipher after a failure so it can be used again; the original error
          // is rethrown either way.
          initDecryptCipher();
        } catch (Exception f) {
          throw new CryptoException(e);
        }
        throw new CryptoException(e);
      }
    }
  }

  /**
   * Initialize AES with key passed
   *
   * @param key     AES key
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public void setKey(final byte[] key) throws CryptoException {

    // Only 16-byte keys are accepted, which limits keySpec to AES-128. A null key throws
    // NullPointerException here.
    if (key.length != 16) {
      throw new CryptoException("Wrong key length");
    }

    try {
      keySpec = new SecretKeySpec(key, "AES");
    }
    catch (IllegalArgumentException ex) {
      throw new CryptoException("Wrong key", ex);
    }
    catch (Exception e) {
      throw new CryptoException("Crypto Lib Error", e);
    }
  }

  /*
   *
   *
   *********************************** CBC
   * MODE **********************************
   *
   */

  public final byte[] decryptCbc(byte[] inBuffer, byte[] paramData)
      throws CryptoException {

    if (keySpec == null) {
      throw new CryptoException("No such key");
    }
    if (cbcCipher == null) {
      throw new CryptoException("CBC Algorithm not ready");

    }
    try {
      checkBlockParams(AesAlgorithm.eAlgo_AES128, inBuffer.length);
      // The IV must be 16 bytes; other lengths are reported as "Wrong IV".
      cbcCipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(
          paramData));
      return cbcCipher.doFinal(inBuffer);
    } catch (InvalidKeyException e) {
      throw new CryptoException("Invalid key", e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new CryptoException("Wrong IV", e);
    } catch (IllegalBlockSizeException e) {
      throw new CryptoException("Wrong block size", e);
    } catch (BadPaddingException e) {
      throw new CryptoException("Wrong or missing padding", e);
    } catch (Exception e) {
      throw new CryptoException("Crypt Lib Error", e);
    }
  }

  /**
   * Encrypts the ciphertext passed with key and iv when this function is used,
   * default keys and iv are not used and need to be re-initialized.
   *
   * @param ciphertext Plain text to encrypt
   * @param key        encryption key
   * @param iv         IV used to encrypt
   * @return Returns the resulting encrypted value
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public byte[] encryptWithKey(byte[] ciphertext, byte[] key, byte[] iv)
      throws CryptoException {
    synchronized (lock) {
      try {
        // Same shared-state overwrite as decryptWithKey, so later decrypt inits also use this key
        // and iv.
        ivSpec = new IvParameterSpec(iv);
        aesKey = new SecretKeySpec(key, "AES");

        initEncryptCipher();
        return encryptCipher.doFinal(ciphertext);
      } catch (Exception e) {
        try {
          // Restores a usable cipher state after a failure before rethrowing the original error.
          initEncryptCipher();
        } catch (Exception f) {
          throw new CryptoException(e);
        }
        throw new CryptoException(e);
      }
    }
  }

  /**
   * Used to initialize new MAC algorithm and MAC key
   *
   * @param iv IV used in CMac function
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public void initCmac(final byte[] iv) throws CryptoException {
    // macKey must already be set; a null value fails at the length check with
    // NullPointerException.
    final byte[] key = macKey;

    if (cmac == null) {
      throw new CryptoException("CMAC engine not ready");
    }
    if (key.length != 16) {
      throw new CryptoException("Wrong key length");
    }
    try {
      cmacKeySpec = new SecretKeySpec(key, "AES");
      // A null iv makes generateSubkeys use a zero IV.
      if (iv == null) {
        cmacIvSpec = null;
      } else {
        cmacIvSpec = new IvParameterSpec(iv);
      }
      generateSubkeys(cmacKeySpec, cmacIvSpec);
    } catch (IllegalArgumentException | InvalidKeyException ex) {
      throw new CryptoException("Wrong key", ex);
    } catch (Exception e) {
      throw new CryptoException("Crypto Lib Error", e);
    }
    // Replaces keySpec with defaultKey, discarding any key set earlier through setKey, and runs
    // after the CMAC key is already installed.
    setKey(defaultKey);
  }

  public final byte[] encryptCbc(byte[] inBuffer, byte[] paramData)
      throws CryptoException {
    if (keySpec == null) {
      throw new CryptoException("No such key");
    }
    if (cbcCipher == null) {
      throw new CryptoException("CBC Algorithm not ready");
    }
    try {
      checkBlockParams(AesAlgorithm.eAlgo_AES128, inBuffer.length);
      // The IV must be 16 bytes; other lengths are reported as "Wrong IV".
      cbcCipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(
          paramData));
      return cbcCipher.doFinal(inBuffer);
    } catch (InvalidKeyException e) {
      throw new CryptoException("Invalid key", e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new CryptoException("Wrong IV", e);
    } catch (IllegalBlockSizeException e) {
      throw new CryptoException("Wrong Block size", e);
    } catch (BadPaddingException e) {
      throw new CryptoException("Wrong or missing padding", e);
    }
  }

  /**
   * Initialize instance of CryptoEngine with default iv and key used by the
   * encrypt and decrypt ciphers.
   *
   * @param iv  default IV
   * @param key default encryption key
   * @throws CryptoException of type
   * {@link CryptoException}
   */
  public void initialize(byte[] iv, byte[] key) throws CryptoException {

    // Copies are stored so that later changes to the caller's arrays do not alter the defaults.
    this.iv = iv.clone();
    this.key = key.clone();

    try {
      aesKey = new SecretKeySpec(this.key, "AES");

      ivSpec = new IvParameterSpec(this.iv);

      // Both ciphers start from the same key and IV.
      initDecryptCipher();
      initEncryptCipher();
    } catch (Exception e) {
      throw new CryptoException(e);
    }
  }

  /**
   * Requires aesKey and ivSpec from initialize or a *WithKey call. Each init restarts CBC chaining
   * from ivSpec.
   */
  public final void initDecryptCipher() throws InvalidAlgorithmParameterException,
      InvalidKeyException {
    decryptCipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec);
  }

  public final void initEncryptCipher() throws InvalidAlgorithmParameterException,
      InvalidKeyException {
    encryptCipher.init(Cipher.ENCRYPT_MODE, aesKey, ivSpec);
  }


  /**
   * Derives the session's keys from the two random components exchanged in the file challenge:
   * each is the current (file) key's AES-ECB encryption of the components' XOR with the label.
   * The MAC key uses cLabel and the encryption key (defaultKey) eLabel; initCmac installs them.
   */
  public void setSessionKeys(byte[] component, byte[] hostComponent, byte[] cLabel, byte[] eLabel)
      throws CryptoException {
    byte[] mix = xorBlock(component.clone(), hostComponent);
    macKey = encryptEcb(xorBlock(mix.clone(), cLabel));
    defaultKey = encryptEcb(xorBlock(mix.clone(), eLabel));
  }
}
