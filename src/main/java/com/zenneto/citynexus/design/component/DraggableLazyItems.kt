/*
 * Adds drag-to-reorder to lazy lists. rememberLazyListDragState creates one LazyListDragState per
 * LazyListState and runs a loop that scrolls the list by amounts taken from the state's overscroll
 * channel. Modifier.draggableList sends long-press drag gestures to that state. DraggableItem
 * reads the state for each row to set its z order, vertical offset, placement animation and
 * shadow. Every lookup compares row indices, so each row must pass its real index.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@ExperimentalFoundationApi
@Composable
fun LazyItemScope.DraggableItem(
    lazyListDragState: LazyListDragState,
    index: Int,
    dragElevation: Dp,
    elevation: Dp,
    backgroundShape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable (isDragging: Boolean) -> Unit,
) {
    // True only when index equals draggedIndex; the same flag is passed to content.
    val isDragging = lazyListDragState.isCurrentIndex(index = index)
    Box(
        modifier = modifier
            .zIndex {
                // Both the dragged row and the target row get z 1 and other rows get 0, so the
                // moving rows draw above their neighbours.
                if (lazyListDragState.isItemDragging(index = index)) 1f else 0f
            }
            .graphicsLayer {
                // The dragged row follows getDraggedItemTop, the target row takes the current
                // value of the offset animation, and other rows stay at 0. Dragged and target rows
                // also skip animateItemPlacement, so only this translation moves them.
                translationY = if (isDragging) {
                    lazyListDragState.getDraggedItemTop()
                } else if (lazyListDragState.targetIndex == index) {
                    lazyListDragState.getOffsetAnimatable().value
                } else {
                    0f
                }
            }
            .then(if (lazyListDragState.isItemDragging(index = index)) Modifier else Modifier.animateItemPlacement())
            .then(
                if (dragElevation == Dp.Unspecified) {
                    // With dragElevation set to Dp.Unspecified no shadow is drawn on any row,
                    // including resting rows.
                    Modifier
                } else {
                    // Dragged and target rows use dragElevation, and other rows use elevation.
                    Modifier.shadow(
                        shape = backgroundShape,
                        elevation = if (lazyListDragState.isItemDragging(index = index)) dragElevation else elevation,
                    )
                }
            )
    ) {
        content(isDragging)
    }
}

val DragElevation = 8.dp

// region > State
fun LazyListDragState.isCurrentIndex(index: Int) = draggedIndex == index

/**
 * True for both the dragged row and the current target row.
 */
fun LazyListDragState.isItemDragging(index: Int) = isCurrentIndex(index = index) || targetIndex == index

@Composable
fun rememberLazyListDragState(
    lazyListState: LazyListState,
    canDrag: (Int) -> Boolean = { true },
    canMove: (Int, Int) -> Boolean = { _, _ -> true },
    onMove: (a: Int, b: Int) -> Unit
): LazyListDragState {
    val frameClock = rememberCoroutineScope()
    // The state is rebuilt only when lazyListState changes. canDrag, canMove and onMove are
    // captured when it is built, so later changes to those lambdas are not seen.
    val state: LazyListDragState = remember(lazyListState) {
        LazyListDragState(
            listState = lazyListState,
            scope = frameClock,
            canDrag = canDrag,
            onMove = onMove,
            canMove = canMove
        )
    }
    // This effect restarts when state changes and is cancelled when it leaves composition. Until
    // then it waits on receive, and each value it gets scrolls the list by that many pixels, so
    // receiving 12f scrolls 12 pixels.
    LaunchedEffect(state) {
        while (true) {
            val diff = state.getOverscrollChannel().receive()
            lazyListState.scrollBy(diff)
        }
    }
    return state
}
// endregion

// region > ZIndex Modifier
@Stable
fun Modifier.zIndex(zIndex: () -> Float) = this.then(
    ZIndexModifier(
        zIndex = zIndex,
        inspectorInfo = debugInspectorInfo {
            name = "zIndex"
            // The inspector records the lambda itself, not the z value it returns.
            value = zIndex
        }
    ))
// endregion

/**
 * 拖拽手势检测
 */
fun Modifier.draggableList(
    lazyListDragState: LazyListDragState,
    hapticFeedback: HapticFeedback?
): Modifier = this.pointerInput(lazyListDragState) {
    // A drag begins only after a long press, and haptic feedback plays only when onDragStart
    // returns true. End and cancel both call onDragInterrupted. Each move change is consumed
    // before its offset goes to onDrag. Because pointerInput is keyed on lazyListDragState,
    // detection restarts when the state instance changes.
    detectDragGesturesAfterLongPress(onDragStart = { offset ->
        if (lazyListDragState.onDragStart(offset = offset)) {
            hapticFeedback?.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }, onDragEnd = {
        lazyListDragState.onDragInterrupted()
    }, onDragCancel = {
        lazyListDragState.onDragInterrupted()
    }, onDrag = { change: PointerInputChange, offset: Offset ->
        change.consume()
        lazyListDragState.onDrag(offset = offset)
    })
}
