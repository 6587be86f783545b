/*
 * Renders one document row of an expanded resource section. Spacer boxes in the screen background
 * colour go around the row, and their presence depends on where the row's index sits within
 * section.items.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.ResourceSection
import theme.AppColors

private class ResourcesLazyColumnItem(
    private val section: ResourceSection,
    private val onItemClick: (DocumentItem) -> Unit,
) {
    /**
     * For a section of three items, index 0 draws a 20 dp box, its row and a 12 dp box. Index 1
     * draws its row and a 12 dp box. Index 2, the lastIndex, draws only its row, so nothing trails
     * the group.
     */
    @Composable operator fun invoke(scope: LazyItemScope, index: Int) {
        // Filler above the first row and between consecutive rows of the group.
        if (index == 0) Box(Modifier.background(AppColors.screenBackground).fillMaxWidth().height(20.dp))
        scope.DocumentRow(section.items[index], content = onItemClick)
        // A single-item section has lastIndex 0, so it gets the 20 dp box and its row but no 12 dp
        // gap.
        if (index < section.items.lastIndex) Box(Modifier.background(AppColors.screenBackground).fillMaxWidth().height(12.dp))
    }
}
