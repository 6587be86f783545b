/*
 * Zero-argument callback that reports SelectionType.Building to the supplied selection handler.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class BuildingSelectAction(private val onSelect: (SelectionType) -> Unit) : () -> Unit {
  override fun invoke() = onSelect(SelectionType.Building)
}
