/*
 * Tracks a drag-to-reorder gesture over a LazyListState and reports each swap through the onMove
 * callback. onDragStart picks the visible item under the touch. onDrag adds up vertical movement
 * and swaps the dragged item with whichever visible item its midpoint enters. onDragInterrupted
 * ends the drag and springs the item back to its slot. The drag state is held in Compose state so
 * readers recompose, and swaps that involve the first visible item scroll first inside the given
 * scope. When no item is hit, the distance past a viewport edge is offered on a rendezvous channel
 * for a consumer to act on.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class LazyListDragState(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val onMove: (Int, Int) -> Unit,
    private val canDrag: (Int) -> Boolean,
    private val canMove: (Int, Int) -> Boolean
) {
    /**
     * Follows the item across swaps, because tryMove reassigns it to the target index.
     */
    var draggedIndex by mutableStateOf<Int?>(null)
        private set
    var dragOffset by mutableStateOf(0f)
        private set
    private val overscrollChannel = Channel<Float>(Channel.RENDEZVOUS)
    var targetIndex by mutableStateOf<Int?>(null)
        private set
    /**
     * Layout offset of the item when the drag began; getDraggedItemTop measures drift from it.
     */
    var draggedItemOffset by mutableStateOf(0)
        private set
    private val offsetAnimatable = Animatable(0f)

    fun findDraggedItem(): LazyListItemInfo? {
        return listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggedIndex }
    }

    /**
     * Shift of the drawn item from its current layout slot. For example, an item that started at
     * 100 and was dragged +80, now laid out at 160 after a swap, gives 100+80-160 = 20. The result
     * is 0 while no item is dragged or the item is off screen.
     */
    fun getDraggedItemTop(): Float = findDraggedItem()?.let {
        draggedItemOffset + dragOffset - it.offset
    } ?: 0f

    fun getItemEnd(item: LazyListItemInfo) = item.offset + item.size

    fun getOffsetAnimatable() = offsetAnimatable

    fun getOverscrollChannel() = overscrollChannel

    // 拖动开始的回调
    fun onDragStart(offset: Offset): Boolean {
        val touchY = offset.y.toInt()
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            // Both bounds are inclusive, so a touch exactly on a shared edge matches the earlier
            // item.
            touchY >= it.offset && touchY <= getItemEnd(it)
        } ?: return false
        return if (canDrag(item.index)) {
            draggedIndex = item.index
            draggedItemOffset = item.offset
            true
        } else {
            // A refused start still clears any leftover drag state.
            onDragInterrupted()
            false
        }
    }

    // 拖动中的回调
    fun onDrag(offset: Offset) {
        dragOffset += offset.y

        val draggedItem = findDraggedItem() ?: return
        // This reduces to draggedItemOffset + dragOffset, which is where the item is currently
        // drawn.
        val startOffset = draggedItem.offset + getDraggedItemTop()
        val endOffset = startOffset + draggedItem.size
        val middleOffset = startOffset + (endOffset - startOffset) / 2f

        val targetItem =
            listState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                middleOffset.toInt() in item.offset..getItemEnd(item) &&
                        draggedItem.index != item.index
            }
        if (targetItem != null) {
            // The scroll and the move run in a coroutine, so onDrag returns before the swap
            // happens.
            if (targetItem.index == listState.firstVisibleItemIndex) {
                // Moving onto the first visible item: keep the list anchored on the dragged item.
                scope.launch {
                    // Scroll to the dragged item first, then move
                    listState.scrollToItem(draggedItem.index, listState.firstVisibleItemScrollOffset)
                    tryMove(draggedItem, targetItem)
                }
                return
            }
            if (draggedItem.index == listState.firstVisibleItemIndex) {
                // Moving the first visible item: keep the list anchored on the target item.
                scope.launch {
                    // Scroll to the target item first, then move
                    listState.scrollToItem(targetItem.index, listState.firstVisibleItemScrollOffset)
                    tryMove(draggedItem, targetItem)
                }
                return
            }
            tryMove(draggedItem, targetItem)
        } else {
            // No target item: report overscroll when dragged past the viewport edges
            val startOverscroll = when {
                // The sign of the total drag picks the edge: a positive excess past the end, or a
                // negative excess before the start.
                dragOffset > 0 -> {
                    (endOffset - listState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                }

                dragOffset < 0 -> {
                    (startOffset - listState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                }

                else -> {
                    0f
                }
            }

            if (startOverscroll != 0f) {
                // trySend on a rendezvous channel drops the value unless a receiver is already
                // waiting.
                overscrollChannel.trySend(startOverscroll)
            }
        }
    }

    // 尝试交换位置
    private fun tryMove(draggedItem: LazyListItemInfo, targetItem: LazyListItemInfo) {
        if (canMove(draggedItem.index, targetItem.index)) {
            onMove(draggedItem.index, targetItem.index)
            draggedIndex = targetItem.index
        } else {
            // A refused move ends the whole drag rather than just skipping this swap.
            onDragInterrupted()
        }
    }

    // 拖动被中断的回调
    fun onDragInterrupted() {
        if (draggedIndex != null) {
            // Keeps the index of the item being animated home after draggedIndex is cleared below.
            targetIndex = draggedIndex // 要动画的项目
            // Read before the reset, because clearing draggedIndex would make getDraggedItemTop
            // return 0.
            val tempoffset = getDraggedItemTop() // 拖动时的项目位置
            scope.launch {
                offsetAnimatable.snapTo(tempoffset)
                offsetAnimatable.animateTo(
                    0f,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1f)
                )
                targetIndex = null
            }
        }
        // The reset runs even when no drag was active.
        dragOffset = 0f
        draggedIndex = null
        draggedItemOffset = 0
    }
}
