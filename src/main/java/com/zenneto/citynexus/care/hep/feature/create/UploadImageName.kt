/*
 * Names an image by its Uri's last path segment, else a random UUID.
 */
package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri

import java.util.UUID

private object UploadImageName : (Uri) -> String {
  override fun invoke(uri: Uri): String = uri.lastPathSegment ?: UUID.randomUUID().toString()
}
