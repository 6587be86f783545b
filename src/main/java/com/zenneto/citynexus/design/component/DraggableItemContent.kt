/*
 * Binds a content lambda that takes scope, flag and item to a fixed scope and item, so
 * DraggableItem can call it with only the dragging flag.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DraggableItemContent<T>(
    private val content: @Composable (LazyItemScope.(isDragging: Boolean, item: T) -> Unit),
    private val scope: LazyItemScope,
    private val item: T
) {

    @Composable
    operator fun invoke(p1: Boolean) {
        content(scope, p1, item)
    }
}
