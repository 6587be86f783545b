package com.telmerex.mobile.sdk.database;

/**
 * Values kept in the reader plugin's config table: per table an IV, a key, its version, a table
 * secret, a magic word and a data version.
 */
public enum DbKey {
    kDbConfigIv,
    kDbConfigKey,
    kDbConfigKeyVersion,
    kDbConfigTableSecret,
    kDbConfigMagicWord,
    kDbConfigDataVersion,
    kPluginFilesIv,
    kPluginFilesKey,
    kPluginFilesKeyVersion,
    kkPluginFilesTableSecret,
    kPluginFilesMagicWord,
    kPluginFilesDataVersion
}
