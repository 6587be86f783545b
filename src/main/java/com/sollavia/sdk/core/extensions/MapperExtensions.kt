package com.sollavia.sdk.core.extensions

import app.files.FileSelection
import com.sollavia.sdk.domain.assets.MultiVirtualKey
import com.sollavia.sdk.domain.assets.ProjectMarker
import com.sollavia.sdk.domain.assets.base.KeyType
import com.sollavia.sdk.domain.assets.base.MainKey

/**
 * Makes the key of a TELMEREX file. The file's custom metadata "keyType" names its KeyType (a
 * project marker, otherwise a multi virtual key) and "keyId" its id; without a "keyId" the file
 * definition name is the id.
 */
fun FileSelection.toMainKey(): MainKey {
  val keyId = getMetaString("keyId").ifEmpty { fileDefName }
  return if (getMetaString("keyType") == KeyType.PROJECT_MARKER.name) {
    ProjectMarker(this, keyId, displayName, description ?: "")
  } else {
    MultiVirtualKey(this, keyId, displayName, description ?: "", null, emptyList())
  }
}

fun bytesOf(vararg bytes: Byte): ByteArray = bytes

/**
 * The bytes as upper-case hex, two digits each.
 */
fun bytesToString(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it) }
