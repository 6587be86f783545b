package com.zenneto.citynexus.design.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * count rows that can be reordered by a long-press drag (see draggableList and DraggableItem): row
 * index is drawn by content, which is told whether it is the row being dragged.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.draggableItems(
    count: Int,
    elevation: Dp = 0.dp,
    dragElevation: Dp = DragElevation,
    shape: Shape,
    dragState: LazyListDragState,
    key: ((Int) -> Any)? = null,
    content: @Composable LazyItemScope.(index: Int, isDragging: Boolean) -> Unit,
) {
    items(count = count, key = key) { index ->
        DraggableItemsIndexed(dragState, dragElevation, elevation, shape) { isDragging, row -> content(row, isDragging) }
            .invoke(this, index)
    }
}
