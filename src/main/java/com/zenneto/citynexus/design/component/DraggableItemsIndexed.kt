/*
 * Renders one row of a draggable list by wrapping it in DraggableItem with the shared drag state,
 * elevations and shape. The row index itself is passed to the caller's content as the item value,
 * so content receives the dragging flag and the index.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class DraggableItemsIndexed(
    private val dragState: LazyListDragState,
    private val dragElevation: Dp,
    private val elevation: Dp,
    private val shape: Shape,
    private val content: @Composable LazyItemScope.(Boolean, Int) -> Unit,
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // A fresh DraggableItemSlot is built on each content call. It only binds p1 and p2, so for
        // row 4 the caller's content runs as content(isDragging, 4).
        p1.DraggableItem(
            lazyListDragState = dragState,
            index = p2,
            dragElevation = dragElevation,
            elevation = elevation,
            backgroundShape = shape,
            content = { isDragging -> DraggableItemSlot(
                content, p1, p2
            )(isDragging) }
        )
    }
}
