/*
 * Zero-argument callback that reports SelectionType.Project to the supplied selection handler.
 */
package com.zenneto.citynexus.care.hep.feature.create

internal class ProjectSelectAction(private val onSelect: (SelectionType) -> Unit) : () -> Unit {
  override fun invoke() = onSelect(SelectionType.Project)
}
