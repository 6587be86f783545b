/*
 * Renders one row of a draggable item list. It looks up the element at the row index and wraps the
 * caller's content in DraggableItem. Content receives the element and the dragging flag, while the
 * offset, z order and shadow come from the shared drag state.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ItemsIndexedItem<T>(
    private val list: List<T>,
    private val dragState: LazyListDragState,
    private val dragElevation: Dp,
    private val elevation: Dp,
    private val shape: Shape,
    private val content: @Composable LazyItemScope.(Boolean, T) -> Unit,
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // The index must lie within list; the element is read once per composition of the row and
        // bound to content through DraggableItemContent.
        val item = list[p2]

        p1.DraggableItem(
            lazyListDragState = dragState,
            index = p2,
            dragElevation = dragElevation,
            elevation = elevation,
            backgroundShape = shape,
            content = { isDragging -> DraggableItemContent(
                content, p1, item
            )(isDragging) }
        )
    }
}
