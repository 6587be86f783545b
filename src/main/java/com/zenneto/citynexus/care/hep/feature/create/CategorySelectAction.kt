/*
 * Zero-argument callback that reports SelectionType.Category to the supplied selection handler.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class CategorySelectAction(private val onSelect: (SelectionType) -> Unit) : () -> Unit {
  override fun invoke() = onSelect(SelectionType.Category)
}
