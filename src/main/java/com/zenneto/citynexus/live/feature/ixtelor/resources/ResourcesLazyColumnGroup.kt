/*
 * Draws the header of one collapsible resource section in a lazy list. The header shows the
 * section title, its item count and whether any item is a DocumentFile. A click calls toggleItem
 * with the shared expandedItems snapshot list and section.key, so changes to that list trigger
 * recomposition. The caller decides whether the section is open and passes that in as expanded.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.zenneto.citynexus.design.component.toggleItem
import model.ResourceSection

private class ResourcesLazyColumnGroup(
    private val section: ResourceSection,
    private val expandedItems: SnapshotStateList<Any>
) {
    /**
     * A section with two links and one DocumentFile gives size 3 and hasFile true.
     * animateItemPlacement is only reachable inside LazyItemScope, so the modifier is built within
     * scope.run.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable operator fun invoke(
        scope: LazyItemScope,
        expanded: Boolean,
    ) =
        ResourceItemHeader(
            title = section.title,
            size = section.items.size,
            hasFile = section.items.filterIsInstance<DocumentItem.DocumentFile>()
                .isNotEmpty(),
            expanded = expanded,
            modifier = scope.run { Modifier.animateItemPlacement() },
            key = section.id,
            onClick = { toggleItem(expandedItems, section.key) })
}
