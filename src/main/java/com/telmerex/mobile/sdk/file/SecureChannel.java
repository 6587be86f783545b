/*
 * Runs a challenge-response file authentication and then protects later messages with one shared
 * chaining vector. setChallenge must come first: it encrypts a fresh random challenge under a file
 * key and moves to the challenge state. verifyResponse accepts one answer per challenge, checks
 * that the answer's second half echoes the challenge, sets session keys and starts the vector from
 * the default value. computeMac, decrypt and encrypt all read and replace the same initVector, so
 * the order of their calls decides every later result. reset zeroes the held secrets and returns
 * to the unauthenticated state.
 */
package com.telmerex.mobile.sdk.file;

import com.telmerex.mobile.sdk.crypto.AesCmacEngine;
import com.telmerex.mobile.sdk.exception.CryptoException;
import com.telmerex.mobile.sdk.session.ResponseStatusException;
import cmac.CmacState;

import java.nio.charset.Charset;
import java.util.Arrays;

public class SecureChannel {

	public enum AuthState {
		eCS_file_not_authenticated,
		eCS_file_challenge,
		eCS_file_authenticated,
	}

	public AesCmacEngine crypto;
	public byte[] challenge;
	public byte[] initVector;
	/**
	 * Fixed 16-byte vector used to decrypt the authentication answer and to seed initVector after
	 * it succeeds.
	 */
	public byte[] initVectorDefault = "IDCONNECT INIT V".getBytes (Charset.forName ("US-ASCII"));
	/**
	 * Labels passed along with both halves of the answer when session keys are set.
	 */
	public byte[] cKeyLabel         = "INITVECTOR KEY4C".getBytes (Charset.forName ("US-ASCII"));
	public byte[] eKeyLabel         = "INITVECTOR KEY4E".getBytes (Charset.forName ("US-ASCII"));
	public AuthState state = AuthState.eCS_file_not_authenticated;

	public SecureChannel () throws CryptoException {
		crypto = new AesCmacEngine ();
	}

	public byte[] setChallenge (byte[] key) throws ResponseStatusException {
		byte[] ret;

		try {
			// generate the challenge
			challenge = AesCmacEngine.randomBytes (16);
			crypto.setKey (key);

			ret = crypto.encryptEcb (challenge);

			state   = AuthState.eCS_file_challenge;
		} catch (CryptoException ex) {
			throw new ResponseStatusException ((byte) 1, ex);
		}
		return ret;
	}

	public byte[] verifyResponse (byte[] response) throws ResponseStatusException {

		byte[] key;
		byte[] compent;
		byte[] hostcompent;
		byte[] vector;

		if (state != AuthState.eCS_file_challenge) {
			throw new ResponseStatusException ((byte) 1);
		}

		// The state drops to unauthenticated before any check, so a failed or repeated answer
		// needs a new challenge.
		state = AuthState.eCS_file_not_authenticated;

		try {
			vector = crypto.decryptCbc (response, initVectorDefault);
		} catch (CryptoException ex) {
			throw new ResponseStatusException ((byte) 1, ex);
		}

		// At least 32 decrypted bytes are needed: bytes 0-15 are the other side's half and bytes
		// 16-31 must equal the challenge. Any extra bytes are ignored.
		if (vector.length < 32) {
			throw new ResponseStatusException ((byte) 1);
		}

		compent = new byte [16];
		System.arraycopy (vector, 0, compent, 0, 16);
		hostcompent = new byte [16];
		System.arraycopy (vector, 16, hostcompent, 0, 16);

		if (!Arrays.equals (challenge, hostcompent)) {
			throw new ResponseStatusException ((byte) -128);
		}

		try {
			// The returned value is the first half encrypted under the key set by setChallenge.
			key = crypto.encryptEcb (compent);
		} catch (CryptoException ex) {
			throw new ResponseStatusException ((byte) 1, ex);
		}

		try {
			crypto.setSessionKeys (compent, hostcompent, cKeyLabel, eKeyLabel);
		} catch (CryptoException ex) {
			throw new ResponseStatusException ((byte) 1, ex);
		}

		// A clone is used, so later updates of initVector and the zeroing in reset leave the
		// default untouched.
		if (initVectorDefault != null) {
			initVector = initVectorDefault.clone ();
		}

		try {
			crypto.initCmac (initVector);
		} catch (CryptoException ex) {
			throw new ResponseStatusException ((byte) 1, ex);
		}

		state = AuthState.eCS_file_authenticated;

		return key;
	}

	public byte[] computeMac (byte[] data, int offset) throws ResponseStatusException {

		byte[]     ret;
		byte[]     out;
		CmacState state;

		try {
			crypto.computeCmac (data, offset, initVector);

			state = crypto.cmac.state;
			if (state == null) {
				throw new CryptoException ("CMAC engine not ready");
			}

			try {
				out = state.finish ();
			} catch (Exception e) {
				throw new CryptoException ("Crypto Lib Error", e);
			}

			// The whole finished output becomes the next vector, but only its first 8 bytes are
			// returned as the MAC.
			initVector = out;

			ret = new byte[8];
			System.arraycopy (out, 0, ret, 0, 8);
		} catch (CryptoException ex) {
			// Crypto failures here report -128, while the other methods of this class report 1.
			throw new ResponseStatusException ((byte) -128, ex);
		}

		return ret;
	}

	public byte[] decrypt (byte[] data) throws ResponseStatusException {

		byte[] plain;
		byte[] res;

		if (data.length < 16) {
			throw new ResponseStatusException ((byte) 1);
		}

		try {
			plain = new byte [16];
			// The last 16 ciphertext bytes are saved before decrypting and become the vector for
			// the next message; for 48 input bytes these are bytes 32-47.
			System.arraycopy (data, data.length - 16, plain, 0, 16);
			res        = crypto.decryptCbc (data, initVector);
			initVector = plain;
		} catch (Exception e) {
			throw new ResponseStatusException ((byte) 1, e);
		}

		return res;
	}

	public byte[] encrypt (byte[] data) throws ResponseStatusException {

		byte[] res;
		byte[]  cipher;

		try {
			res = crypto.encryptCbc (data, initVector);

			cipher          = new byte [16];
			// Same chaining on output: the last 16 bytes of the ciphertext become the next vector.
			System.arraycopy (res, res.length - 16, cipher, 0, 16);
			initVector = cipher;
		} catch (Exception e) {
			throw new ResponseStatusException ((byte) 1, e);
		}

		return res;
	}

	// quit file authentication
	public void reset () {
		// The default vector is rebuilt here, and the arrays below are zeroed in place, including
		// the engine's key arrays.
		initVectorDefault = "IDCONNECT INIT V".getBytes (Charset.forName ("US-ASCII"));
		state             = AuthState.eCS_file_not_authenticated;
		if (challenge != null) {
			Arrays.fill (challenge, (byte) 0x00); // clear key
		}
		if (initVector != null) {
			Arrays.fill (initVector, (byte) 0x00); // clear key
		}
		if (crypto.macKey != null) {
			Arrays.fill (crypto.macKey, (byte) 0x00); // clear key
		}
		if (crypto.defaultKey != null) {
			Arrays.fill (crypto.defaultKey, (byte) 0x00); // clear key
		}
	}
}
