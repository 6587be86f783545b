/*
 * Renders one row of a draggable demo list: it takes the row index, fetches that item and wraps a
 * DemoCardItem in DraggableItem with the shared drag state, shadow elevations and shape.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class DemoItemRow<T>(
    val items: List<T>,
    val dragState: LazyListDragState,
    val dragElevation: Dp,
    val elevation: Dp,
    val shape: Shape
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The index must be valid for items, and the same index goes to DraggableItem so the drag
        // state and the row match.
        val item = items[p2]

        p1.DraggableItem(
            lazyListDragState = dragState,
            index = p2,
            dragElevation = dragElevation,
            elevation = elevation,
            backgroundShape = shape,
            content = DemoCardItem(
                p1, item, p2
            )
        )
    }
}
