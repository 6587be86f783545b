/*
 * Adapts the view model's updateSubj into a (String) -> Unit text callback.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class UpdateSubjectReference(private val viewModel: CareSubmissionViewModel) : (String) -> Unit {
  override fun invoke(p1: String) = viewModel.updateSubj(p1)
}
