/*
 * Builds the live landing screen as one lazy vertical list, where each section appears only when
 * its part of LandingScreenState has data. Callers pass navigation lambdas, and each section
 * forwards taps to them, usually by turning a clicked index back into the source item. Mapping
 * helpers convert banners, happening feeds and videos into row item models. They cache the result
 * with remember keyed on ids, so a recomposition with unchanged ids reuses the earlier mapping.
 * Survey dismissal is tracked locally in a saveable string of ids joined by commas.
 */
package com.zenneto.citynexus.live.feature.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenneto.citynexus.design.component.Carousel
import com.zenneto.citynexus.design.component.CdlHomeItemRowV2
import com.zenneto.citynexus.design.component.CdlHomeItemRow as HomeItemRow
import com.zenneto.citynexus.design.theme.LocalBottomBarPadding
import com.zenneto.citynexus.happening.model.TemplateType

import theme.CardBackground
import theme.CardContent

import app.res3.DrawableIds

import app.happening.HappeningItem
import app.happening.HappeningList

import app.home.items.CarouselItem
import app.home.items.DealHomeItem
import app.home.items.EventHomeItem
import app.home.items.HomeItem
import app.home.items.ShortcutItem
import app.home.items.UpcomingItem
import app.home.items.WatchHomeItem

import live.AnnouncementItem
import live.LandingScreenState

import app.resources3.StringResourceIds

import com.zenneto.citynexus.live.feature.propertydetail.VideoStoryItem as VideoStory
import com.zenneto.citynexus.property.model.PropertyVideo as VideoListItem

internal val CardPadding: Dp = 24.dp

/**
 * Horizontal inset shared by the happening rows, the video row and the survey banner, so their
 * edges line up.
 */
internal val BannerPadding: Dp = 20.dp

/**
 * Sections are added in a fixed top-to-bottom order: banners or reward banner, property dropdown,
 * shortcuts, surveys, upcoming, one row per happening feed, then videos. The contentType tags let
 * LazyColumn reuse compositions only between items of the same kind.
 */
@Composable
internal fun LiveLandingScreen(
    state: LandingScreenState,
    listState: LazyListState,
    navigateToSurveyDetail: (String) -> Unit,
    navigateToMoreProperty: () -> Unit,
    navigateToRSVPEventDetail: () -> Unit,
    navigateToArticleList: () -> Unit,
    navigateToArticleDetail: (VideoStory) -> Unit,
    navigateToVideoList: () -> Unit,
    navigateToVideoDetail: (VideoListItem) -> Unit,
    navigateToAppointmentDetail: () -> Unit,
    onUpComingViewAllClick: () -> Unit,
    navigateToRatingSheet: () -> Unit,
    onBannerClick: (HappeningItem) -> Unit,
    onItemClick: (HappeningItem) -> Unit,
    onViewAllClick: (HappeningList) -> Unit,
    onHomeShortcutItemClick: (ShortcutItem) -> Unit,
    surveysClosed: Boolean,
    onClickSurveyClose: () -> Unit,
) {
    // Keyed on navigateToMoreProperty, so PropertyDropdown gets the same lambda instance across
    // recompositions until the callback itself changes.
    val onDropDownClick = remember(navigateToMoreProperty) { { navigateToMoreProperty() } }
    // The list's bottom padding is the bottom bar padding plus 20dp, so the last section scrolls
    // clear of the bar. For example, a 56dp bar gives 76dp.
    val navBarHeight = LocalBottomBarPadding.current.calculateBottomPadding() + 20.dp
    val bottomPadding = PaddingValues(bottom = navBarHeight)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = bottomPadding,
    ) {
        if (state.banners.isNotEmpty()) {
            item(contentType = ContentType.CAROUSEL) {
                Carousel(
                    items = mapToCarouselData(banners = state.banners),
                    onItemClick = { index -> onBannerClick(state.banners[index]) },
                )
            }
        } else {
            // When there are no banners, a reward banner takes the top slot instead of leaving it
            // empty.
            item { RewardBanner() }
        }

        if (state.selectedProperty != null) {
            item(contentType = ContentType.PROPERTY_DROPDOWN) {
                PropertyDropdown(
                    property = state.selectedProperty,
                    onClick = onDropDownClick,
                )
            }
        }
        if (state.shortcuts.isNotEmpty()) {
            item(contentType = ContentType.SHORTCUT_MENU) {
                with(RenderMenu(state, onHomeShortcutItemClick, 0, 0)) { renderMenu() }
            }
        }

        if (state.surveys.isNotEmpty()) {
            // Surveys need both a non-empty list and a false surveysClosed flag before the section
            // is added.
            if (surveysClosed.not()) {
                item(contentType = ContentType.SURVEY_BANNER) {
                    with(RenderAnnouncements(state, navigateToSurveyDetail, 0)) { renderAnnouncements() }
                }
            }
        }

        if (state.upcoming.isNotEmpty()) {
            item(contentType = ContentType.UPCOMING_APPOINTMENTS) {
                UpcomingRow(
                    items = state.upcoming,
                    onClick = onUpComingViewAllClick,
                    onItemSelected = { navigateToAppointmentDetail() },
                )
            }
        }

        // Adds one row per happening feed. "See all" only shows when a feed has at least two
        // items; a feed with a single item hides it.
        items(
            items = state.happenings,
            contentType = { ContentType.HOME_ITEM_ROW_HAPPENINGS },
        ) { feed ->
            HomeItemRow(
                title = feed.title,
                items = mapToHomeItem(feed = feed),
                modifier = Modifier.fillMaxWidth(),
                horizontalPadding = BannerPadding,
                showSeeAll = feed.items.size > 1,
                onSeeAllClick = { onViewAllClick(feed) },
                onItemClick = { index, _ -> onItemClick(feed.items[index]) },
            )
        }

        if (state.videos.isNotEmpty()) {
            item(contentType = ContentType.HOME_ITEM_ROW_WATCH) {
                with(VideoRowItem(state, navigateToVideoList, navigateToVideoDetail)) { renderItems() }
            }
        }
    }
}

@Composable
internal fun VideoRow(items: List<VideoListItem>, onClick: () -> Unit, onItemSelected: (VideoListItem) -> Unit) {
    HomeItemRow(
        title = stringResource(id = StringResourceIds.title_watch),
        items = items.mapToWatchItems(),
        modifier = Modifier.fillMaxWidth(),
        horizontalPadding = BannerPadding,
        showSeeAll = items.size > 1,
        onSeeAllClick = onClick,
        onItemClick = { index, _ -> onItemSelected(items[index]) },
    )
}

@Composable
fun mapToCarouselData(banners: List<HappeningItem>): List<CarouselItem> {
    // The ids are spread as remember keys, so the carousel data is rebuilt only when an id, or the
    // number of banners, changes. A new image URL under the same id keeps the cached item.
    return remember(*banners.map { it.id }.toTypedArray()) {
        banners.map {
            CarouselItem(it.id, it.imageUrl)
        }
    }
}

// Converts a feed into home row items; empty optional fields become null.
@Composable
private fun mapToHomeItem(feed: HappeningList): List<HomeItem> {
    // The cache key joins the title and the id, so title "Deals" with id "7" gives "Deals7". Edits
    // to feed.items under the same title and id reuse the earlier list.
    return remember(feed.title + feed.id) {
        feed.items.map { item ->
            when (item.templateType) {
                TemplateType.IMAGE_TEXT -> DealHomeItem(
                    item.id,
                    item.imageUrl,
                    item.title,
                    item.description,
                    item.location.ifEmpty { null },
                    item.date.ifEmpty { null },
                    item.tags,
                )
                TemplateType.IMAGE -> EventHomeItem(
                    item.id,
                    item.imageUrl,
                    item.title,
                    item.description,
                    item.date.ifEmpty { null },
                    item.tags,
                )
            }
        }
    }
}

@Composable
private fun List<VideoListItem>.mapToWatchItems(): List<WatchHomeItem> {
    // Cached by video ids, as with the carousel. Every watch item gets an empty tag list.
    return remember(*map { it.id }.toTypedArray()) {
        map {
            WatchHomeItem(
                it.id,
                it.thumbnailUrl,
                it.title,
                it.date,
                it.type,
                it.description,
                it.duration,
                emptyList(),
                it.url,
            )
        }
    }
}

@Composable
internal fun SurveyBanner(
    modifier: Modifier = Modifier,
    items: List<AnnouncementItem> = listOf(
        AnnouncementItem("Test One", ""),
        AnnouncementItem("Test Two", "")
    ),
    onItemClick: (AnnouncementItem) -> Unit,
) {
    // Comma-separated ids of the surveys the user has already closed or opened
    var closeSurveys by rememberSaveable {
        mutableStateOf("")
    }
    // This is recomputed whenever closeSurveys changes. A comma is put in front of the stored
    // string so every id sits between commas. With "a,b," the check string is ",a,b,", which
    // contains ",b," and hides b, but does not match an id "ab".
    val allSurveys = remember(closeSurveys) {
        mutableStateOf(
            items.filter {
                !",$closeSurveys".contains(",${it.id},")
            }
        )
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = BannerPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(
            items = allSurveys.value,
            key = { it.id },
        ) { item ->
            SurveyItem(
                announcementItem = item,
                onClose = {
                    closeSurveys += "${item.id},"
                },
                onSurveyClick = {
                    onItemClick(item)
                    closeSurveys += "${item.id},"
                }
            )
        }
    }
}

@Composable
private fun UpcomingEventCard(
    title: String,
    date: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The text column takes the remaining width through weight(1f), which keeps the button pinned
    // at the end of the card.
    Row(
        modifier = modifier
            .background(
                color = CardBackground,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_calendarblank),
                    contentDescription = "calendar_icon",
                    tint = CardContent,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = title,
                    color = CardContent,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = date,
                color = CardContent,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.W700),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                color = CardContent,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        TextButton(onClick = onClick) {
            ButtonText()
        }
    }
}

@Composable
private fun UpcomingRow(
    modifier: Modifier = Modifier,
    items: List<UpcomingItem>,
    onClick: () -> Unit = {},
    onItemSelected: (UpcomingItem) -> Unit = {},
) {
    // Each upcoming item becomes a card that shows its label in the date slot with an empty
    // description. The row's own click handles "view all".
    CdlHomeItemRowV2(
        title = "Upcoming",
        modifier = modifier,
        onClick = onClick,
    ) {
        items(items) { item ->
            UpcomingEventCard(
                title = item.title,
                date = item.label,
                description = "",
                onClick = { onItemSelected(item) },
            )
        }
    }
}
