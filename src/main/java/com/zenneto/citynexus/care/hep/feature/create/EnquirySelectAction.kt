/*
 * Zero-argument callback that reports SelectionType.Enquiry to the supplied selection handler.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class EnquirySelectAction(private val onSelect: (SelectionType) -> Unit) : () -> Unit {
  override fun invoke() = onSelect(SelectionType.Enquiry)
}
