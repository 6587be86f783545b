/*
 * Zero-argument callback that reports SelectionType.SubCategory to the supplied selection handler.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class SubCategorySelectAction(private val onSelect: (SelectionType) -> Unit) : () -> Unit {
  override fun invoke() = onSelect(SelectionType.SubCategory)
}
