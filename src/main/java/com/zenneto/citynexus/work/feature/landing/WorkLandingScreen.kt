package com.zenneto.citynexus.work.feature.landing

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.happening.HappeningItem
import app.happening.HappeningList
import app.home.items.ShortcutItem
import com.zenneto.citynexus.design.component.Carousel
import com.zenneto.citynexus.design.component.LoadingDialog
import com.zenneto.citynexus.design.component.CdlHomeItemRow as HomeItemRow
import com.zenneto.citynexus.design.component.CdlShortcutMenuGrid as shortcutMenuGrid
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import com.zenneto.citynexus.play.landing.mapToCarouselData
import com.zenneto.citynexus.play.landing.mapToHomeItem
import model.MyRequest
import work.WorkLandingState

private val ContentPadding = 16.dp

/**
 * The Work tab's landing: the carousel, the workplace functions (their "See All" opens the sheet
 * that arranges them) and the rows of work happenings. onWorkAction and onWorkRequest are the
 * home's openers of the pending requests; the landing lists none of its own.
 */
@Composable
fun WorkLandingScreen(
    state: WorkLandingState,
    listState: LazyListState,
    onBannerClick: (HappeningItem) -> Unit,
    onItemClick: (HappeningItem) -> Unit,
    onViewAllClick: (HappeningList) -> Unit,
    onWorkAction: () -> Unit,
    onWorkRequest: (MyRequest) -> Unit,
    onWorkShortcutItemClick: (ShortcutItem) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = ContentPadding + localEntryPadding.current.calculateBottomPadding())
    ) {
        if (state.banners.isNotEmpty()) {
            item {
                Carousel(
                    items = mapToCarouselData(state.banners),
                    onItemClick = { index -> onBannerClick(state.banners[index]) },
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(ContentPadding))
            shortcutMenuGrid(
                items = state.shortcutItems,
                modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
                onItemClick = { shortcut -> onWorkShortcutItemClick(shortcut) },
            )
        }
        items(items = state.items) { list ->
            HomeItemRow(
                title = list.title,
                items = mapToHomeItem(list),
                modifier = Modifier.fillMaxWidth(),
                horizontalPadding = ContentPadding,
                onSeeAllClick = { onViewAllClick(list) },
                onItemClick = { index, _ -> onItemClick(list.items[index]) },
                showSeeAll = list.isViewAll
            )
        }
    }
    LoadingDialog(visible = state.isLoading)
}
