/*
 * Adapts the view model's onImageSelect into a callback taking the list of picked image Uris.
 */
package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri

internal class ImageSelectReference(private val viewModel: CareSubmissionViewModel) : (List<Uri>) -> Unit {
  override fun invoke(p1: List<Uri>) = viewModel.onImageSelect(p1)
}
