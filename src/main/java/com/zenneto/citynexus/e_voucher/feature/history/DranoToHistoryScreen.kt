/*
 * Draws the e-voucher history screen in Jetpack Compose: a navigation bar, a tab row, and then
 * either an empty-state placeholder or a lazy list of grouped history rows. The screen collects UI
 * state from the view model, and a LaunchedEffect copies the state's loading flag and any error
 * message into the shared loading and toast composition locals. A tab click maps the tab position
 * back to a HistoryTabType and calls applyTabFilter on the model, and the filtered state then
 * flows back down through the same collection. Each history group adds a header item and then its
 * rows, and every row is drawn by DranoToRowItem with DranoToImage as its thumbnail.
 */
package com.zenneto.citynexus.e_voucher.feature.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import theme.AppColors
import theme.AppColors as ThemeAppColors
import theme.AppTheme
import app.drawable2.DrawableIds
import app.drawable2.StringIds
import com.zenneto.citynexus.design.theme.ToastData
import com.zenneto.citynexus.design.theme.LocalLoading as localLoading
import com.zenneto.citynexus.design.theme.LocalToastOverlay as localToastOverlay
import com.zenneto.citynexus.design.v2.AutoResizeText
import com.zenneto.citynexus.design.v2.NavTabRowV2 as navTabRowV2
import com.zenneto.citynexus.design.v2.navigationBarV2
import com.zenneto.citynexus.e_voucher.feature.model.VoucherType
import dranoto.history.HistoryItem
import dranoto.history.SingleHistory
import dranoto.history.VoucherListGroup
import org.koin.androidx.compose.koinViewModel

@Composable
fun DranoToHistoryScreen(
    model: DranoToHistoryViewModel = koinViewModel(),
    onClickBack: () -> Unit,
    onClickItem: (SingleHistory) -> Unit
) {
    // Collection happens only while the lifecycle is at least STARTED, so the screen stops
    // reacting to state changes while it is in the background.
    val uiState by model.observeUiState().collectAsStateWithLifecycle()
    val loadingState = localLoading.current
    val toastState = localToastOverlay.current



    // The effect is keyed on the whole state, so it runs again only when a non-equal state
    // arrives. The loading flag is written on every run. The toast is assigned only when errorMsg
    // is non-null, so a later state with no error does not clear a toast that is already shown.
    LaunchedEffect(uiState) {
        loadingState.value = uiState.isLoading
        val errorMsg = uiState.errorMsg

        if (errorMsg != null) {
            toastState.value = ToastData(
                visible = true,
                message = errorMsg,
                backgroundColor = AppColors.errorBackground(),
                contentColor = AppColors.errorText(),
                icon = DrawableIds.ic_warningcircle,
                trailingIcon = DrawableIds.ic_close_hep_error_red
            )
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        navigationBarV2(
            title = stringResource(id = StringIds.title_e_voucher_history),
            onBackClick = onClickBack
        )

        Spacer(Modifier.height(20.dp))

        // The clicked position is matched against each enum entry's index property, not its
        // ordinal. If several entries share that index, firstOrNull picks the one declared first.
        // A position with no matching entry applies no filter.
        TabRow(uiState.tabType) { index ->
            HistoryTabType.values().firstOrNull { it.index == index }?.let { model.applyTabFilter(it) }
        }
        if (uiState.isEmpty) {
            EmptyVoucherHistory(uiState.emptyMessage)
        } else {

        // 使用LazyColumn渲染列表
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
            ) {
                // Each entry is destructured into a header title and one HistoryItem. That item is
                // passed as the single vararg element of addVoucherGroup.
                uiState.historyList.forEach { (title, item) ->
                    addVoucherGroup(
                        title,
                        item,
                        onClickItem = onClickItem
                    )
                }
                item {
                }
            }
        }
    }
}


@Composable
fun DranoToImage(voucherType: VoucherType) {
    // The box is a fixed 42dp square. The voucher type's image is stretched with FillBounds to
    // fill it and clipped to 2dp corners.
    Box(
        modifier = Modifier
            .size(42.dp)
            .clip(RoundedCornerShape(2.dp))
            .paint(
                painter = painterResource(id = voucherType.imageRes),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.Center
    ) {
        // 当不是 DEAL 或 REWARD 类型时显示金额文本
        if (
            voucherType != VoucherType.DEAL &&
            voucherType != VoucherType.REWARD
        ) {
            // The amount is truncated by toInt, not rounded, so an amount of 5.99 shows as "$5".
            // The first dollar sign is literal text and the second starts the template.
            Text(
                text = "$${voucherType.amount.toInt()}",
                color = Color.White,
                style = AppTheme.caption().copy(
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

@Composable
fun DranoToRowItem(
    voucherItem: SingleHistory,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(4.dp)
) {
    // When giftStatus is present, it replaces the status label and can replace the status colours
    // below.
    val giftStatus = voucherItem.giftStatus

    // Matching is a case-sensitive substring check, and "Accepted" is tested first. For example,
    // "Pending Acceptance" gets 0xFFFFEDCB, while any text containing "Accepted" gets 0xFFE7FAFE.
    // A gift status that matches neither falls back to the status colour.
    val computedBackground = when {
        giftStatus == null -> voucherItem.status.backgroundColor
        giftStatus.contains("Accepted") -> Color(0xFFE7FAFE)
        giftStatus.contains("Acceptance") -> Color(0xFFFFEDCB)
        else -> voucherItem.status.backgroundColor
    }

    // This uses the same branch order as the background, so text and chip colours stay paired. Any
    // change to one of these when blocks must be made in the other as well.
    val computedContent = when {
        giftStatus == null -> voucherItem.status.contentColor
        giftStatus.contains("Accepted") -> Color(0xFF0B9EBF)
        giftStatus.contains("Acceptance") -> Color(0xFFF1A039)
        else -> voucherItem.status.contentColor
    }

    Row(
        modifier = modifier
            .background(AppColors.cardBackground(), shape = shape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DranoToImage(voucherItem.voucherType)

        Spacer(Modifier.width(12.dp))

        // Weight 1f gives this column all the width left after the 42dp image and the 12dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Because the name takes the remaining width, the id is pushed to the right edge.
                // alignByBaseline lines up the two texts despite their different styles, and it
                // overrides the row's Top alignment for them.
                Text(
                    text = voucherItem.voucherName,
                    modifier = Modifier
                        .weight(1f)
                        .alignByBaseline(),
                    color = ThemeAppColors.textPrimary(),
                    style = AppTheme.itemTitle().copy(
                        textAlign = TextAlign.Start
                    )
                )

                Text(
                    text = voucherItem.id,
                    modifier = Modifier.alignByBaseline(),
                    color = ThemeAppColors.textPrimary(),
                    style = AppTheme.itemSubtitle().copy(
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = voucherItem.displayDate,
                    color = ThemeAppColors.textPrimary(),
                    style = AppTheme.caption()
                )

                // The status chip is sized to its text. The Transparent fallback matters only when
                // the computed colour is null.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(5.dp))
                        .background(computedBackground ?: Color.Transparent),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The chip text is the gift status when it is present, and otherwise the
                    // status label.
                    AutoResizeText(
                        text = giftStatus ?: voucherItem.status.label,
                        textStyle = MaterialTheme.typography.bodySmall.copy(
                            color = computedContent ?: ThemeAppColors.textPrimary(),
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.padding(horizontal = 6.dp)
                    )
                }
            }
        }
    }
}


@Composable
fun EmptyVoucherHistory(message: String) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 86dp top spacer places the empty image at a fixed offset from the tab row rather
            // than centring it vertically.
            Spacer(modifier = Modifier.height(86.dp))
            Image(
                painter = painterResource(id = DrawableIds.ic_evouchers_empty),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = ThemeAppColors.textPrimary(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }


    }
}


@Composable
fun TabRow(type: HistoryTabType, onTabSelected: (Int) -> Unit) {
    val selectIndex = type.index
    // distinct merges enum entries that share a title into one tab. Because of this, each entry's
    // index must equal its title's position in the deduplicated list, or the highlighted tab and
    // the tab-to-filter mapping will drift apart.
    val tabs = HistoryTabType.values().map { it.title }.distinct()

    navTabRowV2(
        selectedIndex = selectIndex,
        tabs = tabs,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp),
        onTabChanged = onTabSelected
    )
}

/**
 * Adds one header item and then rows for each item. A VoucherListGroup expands into one row per
 * element, and a SingleHistory becomes one row. Any other HistoryItem subtype adds nothing to the
 * list.
 */
fun LazyListScope.addVoucherGroup(
    title: String,
    vararg items: HistoryItem,
    onClickItem: (SingleHistory) -> Unit
) {
    headerItem(title)
    for (item in items) {
        when (item) {
            is VoucherListGroup -> multipleItem(item, onClickItem)
            is SingleHistory -> singleItem(item, onClickItem)
        }
    }
}

fun LazyListScope.headerItem(title: String) {
    // The header item has no key, so Compose identifies it by its position.
    item {
        Text(
            text = title,
            color = ThemeAppColors.textPrimary(),
            style = AppTheme.sectionHeader(),
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }

}

fun HistoryTabType.isGiftedTab(): Boolean {
    return when (this) {
        HistoryTabType.GIFTED_SELF,
        HistoryTabType.GIFTED_SENT,
        HistoryTabType.GIFTED_RECEIVED -> true
        else -> false
    }
}

fun LazyListScope.singleItem(voucher: SingleHistory, onClickItem: (SingleHistory) -> Unit) {
    // The voucher id is used as the lazy list key. Keys must be unique across the whole
    // LazyColumn, so the same id appearing twice in the list makes the list fail.
    item(key = voucher.id) {
        DranoToRowItem(
            voucherItem = voucher,
            modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickItem(voucher) })
    }
}

/**
 * Group rows are added without keys, so Compose identifies them by position.
 */
fun LazyListScope.multipleItem(group: VoucherListGroup, onClickItem: (SingleHistory) -> Unit) {
    itemsIndexed(group.items) { index, voucherItem ->
        voucherItem as SingleHistory
        // Padding is applied before clickable, so the gap below each row is not part of its tap
        // area. For a group of three, rows 0 and 1 get 12dp below them and row 2 gets 24dp.
        DranoToRowItem(
            voucherItem = voucherItem,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    // the last item of a group gets extra bottom spacing
                    bottom = 12.dp + if (index == group.items.lastIndex) 12.dp else 0.dp
                )
                .clickable { onClickItem(voucherItem) }
        )
    }
}
