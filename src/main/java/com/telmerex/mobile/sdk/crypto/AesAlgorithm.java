package com.telmerex.mobile.sdk.crypto;

/**
 * Block ciphers AesCmacEngine accepts.
 */
public enum AesAlgorithm {
    eAlgo_AES128
}
