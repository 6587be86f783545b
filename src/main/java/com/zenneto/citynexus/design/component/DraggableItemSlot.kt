/*
 * Stores a scope and an item, then forwards each dragging flag to the content lambda together with
 * them.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DraggableItemSlot<T>(
    private val content: @Composable LazyItemScope.(Boolean, T) -> Unit,
    private val scope: LazyItemScope,
    private val item: T
) {

    @Composable
    operator fun invoke(p1: Boolean) {
        content(scope, p1, item)
    }
}
