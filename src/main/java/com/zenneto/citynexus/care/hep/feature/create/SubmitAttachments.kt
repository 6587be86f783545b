/*
 * Reads the current UI state once per invoke, maps each selected image Uri to an attachment, and
 * passes the whole list to setAttachments.
 */
package com.zenneto.citynexus.care.hep.feature.create

import android.content.Context

import androidx.compose.runtime.State

import customercare.CustomerCareAttachmentParam

internal class SubmitAttachments(
    private val model: CareSubmissionViewModel,
    private val state: State<CustomerCareUiState>,
    private val context: Context,
) : () -> Unit {
  override fun invoke() {
    val state = uiState(state)
    model.setAttachments(
        state.images.map { CustomerCareAttachmentParam(readImageBody(context, it), name = "${it.lastPathSegment}.jpg") },
    )
  }
}
