/*
 * Builds a scrollable landing screen from a PlayLandingState, with an optional banner carousel, an
 * optional shortcut grid and one titled row per HappeningList, and a loading dialog over it. The
 * two mapping functions convert happening models into the carousel and home-item models the design
 * components take, caching the result by item ids. Click callbacks receive positional indexes,
 * which are resolved back to the original models. This works because each mapping keeps the source
 * list's order and length.
 */
package com.zenneto.citynexus.play.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.happening.HappeningItem
import app.happening.HappeningList
import app.home.items.CarouselItem
import app.home.items.DealHomeItem
import app.home.items.EventHomeItem
import app.home.items.HomeItem
import app.home.items.ShortcutItem
import com.zenneto.citynexus.design.component.Carousel
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.component.CdlHomeItemRow as HomeItemRow
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid as shortcutMenuGrid
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.happening.model.TemplateType
import playlanding.PlayLandingState

private val SpacerHeight = 24.dp
/**
 * Used for both the horizontal inset of the grid and rows and the extra bottom space. For example,
 * a 56dp entry bottom padding gives a 76dp bottom content padding.
 */
private val ContentPadding = 20.dp

@Composable
fun PlayLandingScreen(
    state: PlayLandingState,
    listState: LazyListState,
    onBannerClick: (HappeningItem) -> Unit,
    onItemClick: (HappeningItem) -> Unit,
    onViewAllClick: (HappeningList) -> Unit,
    onPlayShortcutItemClick: (ShortcutItem) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        // 只在底部保留間距
        contentPadding = PaddingValues(
            bottom = ContentPadding + localEntryPadding.current.calculateBottomPadding()
        )
    ) {

        if (state.banners.isNotEmpty()) {
            item(contentType = ContentType.CAROUSEL) {
                // The carousel reports only an index, which is looked up in state.banners. This
                // relies on mapToCarouselData producing one entry per banner in the same order.
                Carousel(
                    items = mapToCarouselData(state.banners),
                    onItemClick = {  index ->
                        onBannerClick(state.banners[index])
                    },
                )
            }
        }
        // The shortcut menu and the item rows are shown whenever they have content, whether or
        // not there are any banners.
        if (state.shortcutItems.isNotEmpty()) {
            item(contentType = ContentType.SHORTCUT_MENU) {
                // The spacer sits inside the same lazy item as the grid, so the 24dp gap scrolls
                // and recycles with it.
                Spacer(modifier = Modifier.height(SpacerHeight))
                shortcutMenuGrid(
                    items = state.shortcutItems,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ContentPadding),
                    onItemClick = { shortcut ->
                        onPlayShortcutItemClick(shortcut)
                    },
                )
            }
        }

        if (state.items.isNotEmpty()) {
            // No key is given, so rows are identified by position. The content type joins the
            // prefix and the enum name, for example "HOME_ITEM_ROWIMAGE", so rows are only reused
            // for rows of the same template type.
            items(
                items = state.items,
                contentType = {
                    "HOME_ITEM_ROW"+it.templateType.name
                }
            ) { v ->
                HomeItemRow(
                    title = v.title,
                    items = mapToHomeItem(v),
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = ContentPadding,
                    onSeeAllClick = {
                        onViewAllClick(v)
                    },
                    onItemClick = {index, _ ->
                        onItemClick(v.items[index])
                    },
                    showSeeAll = v.isViewAll
                )
            }
        }
    }
    // Drawn after the list, so the list stays composed underneath while isLoading is true.
    LoadingDialog(visible = state.isLoading)
}

@Composable
fun mapToCarouselData(banners: List<HappeningItem>): List<CarouselItem> {
    // The mapping is recomputed only when the sequence of banner ids changes. If fields other than
    // the id change, the earlier CarouselItem list is still returned.
    return remember(*banners.map{it.id}.toTypedArray()) {
        banners.map {
            CarouselItem(
                it.id,
                it.imageUrl,
                null,
                null,
            )
        }
    }
}

@Composable
fun mapToHomeItem(list: HappeningList): List<HomeItem> {
    // Cached on item ids like the carousel mapping. The output stays index-aligned with
    // list.items, which the row click handler depends on.
    return remember(*list.items.map{it.id}.toTypedArray()) {
        list.items.map {
            when (it.templateType) {
                TemplateType.IMAGE_TEXT -> {
                    DealHomeItem(
                        it.id,
                        it.imageUrl,
                        it.title,
                        it.description,
                        it.location.ifEmpty { null },
                        it.date.ifEmpty { null },
                        it.tags
                    )
                }

                TemplateType.IMAGE -> {
                    EventHomeItem(
                        it.id,
                        it.imageUrl,
                        it.title,
                        it.description,
                        it.date.ifEmpty { null },
                        it.tags
                    )
                }
            }
        }
    }
}
