/*
 * Shows a bottom sheet of shortcuts that switches between a grid view of all shortcuts and an
 * editing list where shortcuts can be dragged into a new order, removed or added. There are two
 * public entry points. One reads its state from a holder's flow and passes the holder's methods on
 * as callbacks. The other takes the state and the callbacks directly. Both keep a saved flag that
 * changes to the editing view when "See All" is pressed and the given predicate returns true. The
 * editing view joins main, one header row and others into a single list by index, so keys, rows
 * and callbacks all use the same index arithmetic.
 */
package com.zenneto.citynexus.design.shortcut

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.menu.ArrangeableList
import app.menu.ShortcutsUiState
import app.home.items.ShortcutItem as Shortcut
import theme.Palette
import app.res3.DrawableIds

import com.zenneto.citynexus.design.component.draggableItems
import com.zenneto.citynexus.design.component.draggableList
import com.zenneto.citynexus.design.component.rememberLazyListDragState
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid as shortcutMenuGrid
import com.zenneto.citynexus.design.v2.CdlBottomSheetScreenV2

import theme.AppColors
import theme.AppTheme

/**
 * Gap between rows of the editing list.
 */
val ListSpacing = 4.dp

/**
 * 나의 단축기 편집화면
 */
@Composable
private fun ManageShortcuts(
    main: List<Shortcut>,
    others: List<Shortcut>,
    canMove: (Int, Int) -> Boolean,
    onMove: (Int, Int) -> Unit,
    onRemove: (Shortcut) -> Unit,
    onAdd: (Shortcut) -> Unit,
    canDrag: (index: Int) -> Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
        Text("Manage Shortcuts", Modifier.fillMaxWidth(), style = AppTheme.headlineStyle())
        Spacer(Modifier.height(28.dp))
        Text("Customize your homepage with up to 7 shortcuts.", style = AppTheme.bodyStyle())
        Spacer(Modifier.height(8.dp))

        // The lazy list and the drag state share this list state, so drag positions match the rows
        // on screen.
        val listState = rememberLazyListState()
        // canDrag, canMove and onMove all receive flat indices that count the header row, so an
        // index past main.size points to the header or to others.
        val dragState = rememberLazyListDragState(listState, canDrag, canMove, onMove)
        // main 목록, 구분 헤더, others 목록 순서로 배치
        val itemSize = main.size + 1 + others.size
        // Stable keys let the lazy list keep each row's identity while it is dragged and moved:
        // shortcuts use their id, and the header uses Int.MAX_VALUE.
        val keyOf: (Int) -> Any = {
            when {
                it in main.indices -> main[it].id
                // When main has 4 items, index 4 is the header, and index 6 maps to others[6 - 5],
                // which is others[1].
                it == main.size -> Int.MAX_VALUE
                else -> others[it - (main.size + 1)].id
            }
        }

        LazyColumn(
            modifier = Modifier.draggableList(dragState, LocalHapticFeedback.current),
            state = listState,
            reverseLayout = false,
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(ListSpacing),
        ) {
            // Uses the same count and key function as the drag state, so the rows and the drag
            // indices stay aligned.
            draggableItems(
                count = itemSize,
                elevation = 4.dp,
                shape = RoundedCornerShape(4.dp),
                dragState = dragState,
                key = keyOf,
            ) { index, _ ->
                when {
                    // Main rows show minus icons, and tapping one passes that shortcut to
                    // onRemove.
                    index in main.indices -> {
                        ShortcutItem(main[index],
                            painterResource(DrawableIds.ic_minuscircle_enable),
                            painterResource(DrawableIds.ic_minuscircle),
                            onClick = { onRemove(main[index]) })
                    }
                    // The header row sits between the two lists, with a white background, a thick
                    // divider and the "Other Shortcuts" caption.
                    index == main.size -> {
                        Column(modifier.fillMaxWidth().background(Color.White)) {
                            Spacer(Modifier.height(16.dp))
                            Divider(thickness = 3.dp, color = AppColors.dividerColor())
                            Spacer(Modifier.height(24.dp))
                            Text("Other Shortcuts", style = AppTheme.bodyStyle())
                            Spacer(Modifier.height(12.dp))
                        }
                    }
                    else -> {
                        // Other rows subtract the same main.size + 1 offset as keyOf, show plus
                        // icons, and pass the shortcut to onAdd.
                        ShortcutItem(others[index - (main.size + 1)],
                            painterResource(DrawableIds.ic_pluscircle_enable),
                            painterResource(DrawableIds.ic_pluscircle),
                            onClick = { onAdd(others[index - (main.size + 1)]) })
                    }
                }
            }
        }
    }
}

/**
 * 나의 단축기 전체화면
 */
@Composable
private fun SeeAllShortcuts(title: String, list: List<Shortcut>, modifier: Modifier = Modifier, onClickShortcut: (Shortcut) -> Unit, onSeeAll: () -> Unit) {

    Column(modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp)) {
        // Title row: the title takes its weighted share of the width and pushes the "See All"
        // button to the end.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = AppTheme.titleStyle())
            Spacer(Modifier.width(12.dp))
            TextButton(onSeeAll) { Text("See All") }
        }
        Spacer(Modifier.height(16.dp))
        // The grid shows the seeAll list and passes each tapped shortcut to onClickShortcut.
        shortcutMenuGrid(list, Modifier.fillMaxWidth(), onClickShortcut)
    }
}

/**
 * 라운드진 main아이템
 */
@Composable
private fun ShortcutItem(item: Shortcut, enabledIcon: Painter, disabledIcon: Painter, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    // isEnabled picks the icon and also decides whether the icon reacts to taps.
    val enabled = item.isEnabled
    Row(modifier.fillMaxWidth().background(Palette.cardColor(), RoundedCornerShape(4.dp)).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(if (enabled) enabledIcon else disabledIcon, "image minuscircle",
            Modifier.clickable(onClick = (if (enabled) onClick else null) ?: {}))
        Text(item.label, Modifier.weight(1f).padding(horizontal = 8.dp), style = AppTheme.labelStyle())
        // ContentScale.None draws the list icon at its own size, without scaling.
        Image(painterResource(DrawableIds.ic_list), "image arrange list", contentScale = ContentScale.None)
    }
}

/**
 * Store 주입형태
 */
@Composable
fun ShortcutsScreen(stateHolder: ArrangeableList<Shortcut, ShortcutsUiState<Shortcut>>,
                   title: String,
                   onClickShortcut: (Shortcut) -> Unit,
                   showManageOnSeeAll: () -> Boolean = {true}) {

    // collectAsStateWithLifecycle collects the holder's flow only while the lifecycle is active,
    // and each new value recomposes both views.
    val state by stateHolder.snapshotFlow
        .collectAsStateWithLifecycle()

    CdlBottomSheetScreenV2 {
        // rememberSaveable keeps the current view across configuration changes; it starts as
        // false, so the grid is shown first.
        var showManage by rememberSaveable { mutableStateOf(false) }
        // AnimatedContent plays a transition between the grid and the editing list whenever
        // showManage changes.
        AnimatedContent(showManage, label = "showManage") { isManaging ->
            if (isManaging)
                // The holder's methods are passed as callbacks: isSameItem decides whether a move
                // is allowed, and isMainItem decides whether a row can be dragged.
                ManageShortcuts(
                    main = state.main, others = state.others,
                    canMove = stateHolder::isSameItem, onMove = stateHolder::moveItem, onRemove = stateHolder::remove, onAdd = stateHolder::add,
                    canDrag = stateHolder::isMainItem)
            else
                SeeAllShortcuts(
                    title = title,
                    list = state.seeAll,
                    onClickShortcut = onClickShortcut,
                    onSeeAll = {
                        showManage = showManageOnSeeAll()
                    }
                )
        }
    }
}

/**
 * 나의 단축기 화면
 */
@Composable
fun ShortcutsScreen(state: ShortcutsUiState<Shortcut>,
                             title: String,
                             canMove: (Int, Int) -> Boolean,
                             onMove: (Int, Int) -> Unit,
                             onAdd: (Shortcut) -> Unit,
                             onRemove: (Shortcut) -> Unit,
                             canDrag: (index: Int) -> Boolean,
                             onClickShortcut: (Shortcut) -> Unit,
                             showManageOnSeeAll: () -> Boolean = {true}) {

    // Same layout and flag as the holder-based overload, but the state and every callback come
    // from the caller.
    CdlBottomSheetScreenV2 {
        var showManage by rememberSaveable { mutableStateOf(false) }
        AnimatedContent(showManage, label = "showManage") { isManaging ->
            if (isManaging)
                // The caller's callbacks must understand the same flat indices: main first, then
                // the header, then others.
                ManageShortcuts(
                    main = state.main, others = state.others,
                    canMove = canMove, onMove = onMove, onRemove = onRemove, onAdd = onAdd,
                    canDrag = canDrag)
            else
                SeeAllShortcuts(
                    title = title,
                    list = state.seeAll,
                    onClickShortcut = onClickShortcut,
                    onSeeAll = {
                        showManage = showManageOnSeeAll()
                    }
                )
        }
    }
}

/**
 * Four sample shortcuts, each built from a number, an icon id and a label.
 */
private fun defaultShortcuts(): List<Shortcut> {
    return listOf(
        Shortcut(0, DrawableIds.ic_buildings_red, "Property Details"),
        Shortcut(99, DrawableIds.ic_flag, "Payment Milestone"),
        Shortcut(1, DrawableIds.ic_filetext, "Document Library"),
        Shortcut(2, DrawableIds.ic_calendarblank, "Appointemnts"),
    )
}

/**
 * Two more sample shortcuts, built the same way as in defaultShortcuts.
 */
private fun extraShortcuts(): List<Shortcut> {
    return listOf(
        Shortcut(3, DrawableIds.ic_question_hep, "FAQs"),
        Shortcut(4, DrawableIds.ic_headset, "Customer Care")
    )
}
