/*
 * Adapts the view model's onClearImage into a (Uri) -> Unit callback for removing one image.
 */
package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri

internal class ClearImageReference(private val viewModel: CareSubmissionViewModel) : (Uri) -> Unit {
  override fun invoke(p1: Uri) = viewModel.onClearImage(p1)
}
