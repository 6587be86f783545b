/*
 * Adapts the view model's updateDesc into a (String) -> Unit text callback.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class UpdateDescriptionReference(private val viewModel: CareSubmissionViewModel) : (String) -> Unit {
  override fun invoke(p1: String) = viewModel.updateDesc(p1)
}
