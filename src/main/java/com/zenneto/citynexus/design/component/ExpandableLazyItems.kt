package com.zenneto.citynexus.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * 在 [LazyListScope] 中注册可折叠分组项。
 *
 * 当折叠时仅注册 header 区域（展开状态由 [state] 决定），
 * 展开时额外注册 [itemCount] 个内容项。支持可选的 footer 区域，
 * 在最后一个内容项之后或（折叠或空列表时）header 之后渲染。
 *
 * @param state 通过 [rememberExpandableItemState] 获取的折叠状态列表，包含所有已展开项的 key
 * @param itemCount 展开时需要注册的内容项数量
 * @param key 当前折叠项的唯一标识，同时作为 LazyItem 的 key
 * @param itemKey 内容项的唯一标识
 * @param contentType 当前折叠项的类型标识，用于复用优化
 * @param itemContentType 内容项的类型标识
 * @param footerContent 可选的 footer 区域 composable，在分组末尾渲染
 * @param headerContent 分组的标题区域 composable，参数为当前是否展开
 * @param itemContent 每个内容项的 composable 渲染
 */
fun LazyListScope.expandableItemGroup(
    state: SnapshotStateList<Any>,
    itemCount: Int,
    key: Any,
    itemKey: (index: Int) -> Any,
    contentType: Any? = null,
    itemContentType: (index: Int) -> Any? = { null },
    footerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    headerContent: @Composable LazyItemScope.(expanded: Boolean) -> Unit,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
) {
    // Read here rather than inside an item, so toggling the key changes which items the list
    // registers, not just what the header draws.
    val expanded = state.isItemExpanded(key)
    item(key = key, contentType = contentType) {
        headerContent(expanded)
        // The footer is drawn in exactly one place. It sits with the header when no content rows
        // are registered (empty or collapsed), otherwise after the last row; with itemCount 3 and
        // expanded, it goes in row index 2.
        if (itemCount == 0 || (itemCount > 0 && !expanded)) {
            footerContent?.invoke(this)
        }
    }
    if (expanded && itemCount > 0) {
        items(
            count = itemCount,
            key = itemKey,
            contentType = itemContentType,
        ) { index ->
            itemContent(index)
            // The footer lives inside the last row's item, so it shares that row's key and scrolls
            // with it.
            if (index == itemCount - 1) {
                footerContent?.invoke(this)
            }
        }
    }
}

/**
 * 创建 [SnapshotStateList] 作为折叠状态，存储当前所有已展开项的 key。
 *
 * @param key 初始即需展开的项 key 集合
 * @return 折叠状态列表，可在 recomposition 间持久化
 */
@Composable
fun rememberExpandableItemState(vararg key: Any): SnapshotStateList<Any> =
    rememberSaveable(saver = listSaver<SnapshotStateList<Any>, Any>(
        save = { it.toList() },
        restore = { mutableStateListOf<Any>().apply { addAll(it) } }
    )) { mutableStateListOf(*key) }

/**
 * 判断指定项当前是否处于展开状态。
 */
fun SnapshotStateList<Any>.isItemExpanded(key: Any): Boolean = contains(key)

/**
 * 切换指定项的展开/折叠状态。
 *
 * @return 状态列表是否被修改
 */
fun SnapshotStateList<Any>.toggleItem(key: Any): Boolean {
    // A key is added only when absent, so toggling never stores it twice.
    return if (contains(key)) remove(key) else add(key)
}
