/*
 * Draws the useful link at the given index with DocumentRow, passing true and onItemClick as the
 * content argument. The index must be within usefulLinks.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class UsefulLinksItemContent(private val usefulLinks: List<DocumentItem>,
    private val onItemClick: (DocumentItem) -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit =
        scope.DocumentRow(usefulLinks[index], true, content = onItemClick)
}
