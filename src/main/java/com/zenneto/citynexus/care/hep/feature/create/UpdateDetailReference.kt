/*
 * Adapts the view model's updateDetail into a (String) -> Unit text callback.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class UpdateDetailReference(private val viewModel: CareSubmissionViewModel) : (String) -> Unit {
  override fun invoke(p1: String) = viewModel.updateDetail(p1)
}
