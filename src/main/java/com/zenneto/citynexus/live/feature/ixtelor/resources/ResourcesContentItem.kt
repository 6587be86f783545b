/*
 * Renders one row of a lazy list. It looks up items[index] and draws it with DocumentRow, passing
 * true and onItemClick as the content argument.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ResourcesContentItem(private val items: List<DocumentItem>,
    private val onItemClick: (DocumentItem) -> Unit) {
    /**
     * index must lie inside items, or the list lookup throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int): Unit =
        scope.DocumentRow(items[index], true, content = onItemClick)
}
