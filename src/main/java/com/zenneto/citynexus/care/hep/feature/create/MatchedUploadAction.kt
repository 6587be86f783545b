/*
 * Click callback that searches the shared (name, Uri) pairs for its own Uri, then passes the
 * paired name to onMatched or the Uri to onUnmatched.
 */
package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri

import androidx.compose.runtime.MutableState

import kotlin.Pair

private class MatchedUploadAction(
    private val images: MutableState<List<Pair<String, Uri>>>,
    private val onMatched: (String) -> Unit,
    private val onUnmatched: (Uri) -> Unit,
    private val uri: Uri,
) : () -> Unit {
  override fun invoke() {
    // With duplicate Uris the earliest pair wins; an empty list goes to onUnmatched.
    val file = images.value.firstOrNull { it.second == uri }
    if (file != null) {
      onMatched(file.first.orEmpty())
    } else {
      onUnmatched(uri)
    }
  }
}
