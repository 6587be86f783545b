/*
 * Builds the horizontally scrolling rows of home-screen cards, in a first style and a V2 style,
 * each with an optional title line and a "see all" button. Each row walks its HomeItem list, picks
 * a card composable by the item's concrete type and gives it a click lambda carrying the item's
 * index. Every card goes through HomeItemCard, which stacks a cropped image with an optional
 * overlay above a type-specific text body. The bodies share smaller pieces: tag flow rows, a
 * building line and duration lines. Styles come from AppColors or AppColorsV2, so first-style and
 * V2 pieces are kept apart.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import app.home.items.ArticleHomeItem
import app.home.items.DealHomeItem
import app.home.items.EventHomeItem
import app.home.items.HomeItem
import app.home.items.WatchHomeItem
import theme.AppColors
import theme.AppColorsV2
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Lays out an optional title line and then a LazyRow of fixed 124dp-wide cards, one per item, with
 * onItemClick given the item's position in items and the item itself.
 */
@Composable
fun CdlHomeItemRow(
    title: String?,
    items: List<HomeItem>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    titleTopPadding: Dp = 24.dp,
    itemSpacing: Dp = 16.dp,
    showSeeAll: Boolean = true,
    onSeeAllClick: () -> Unit = {},
    onItemClick: (Int, HomeItem) -> Unit,
) {
    // The first item decides the image shape used for the whole row.
    val firstItem = items.firstOrNull()
    // Only the first item is checked, so one image height is shared by the whole row. An empty
    // list falls to SQUARE. The shape is passed on only to WatchItem; the other cards fix their
    // own image heights.
    val itemImage = when (firstItem) {
        is DealHomeItem, is ArticleHomeItem -> HomeItemImage.SQUARE
        is WatchHomeItem -> HomeItemImage.RECTANGLE_SMALL
        is EventHomeItem -> HomeItemImage.RECTANGLE_LARGE
        null -> HomeItemImage.SQUARE
        else -> HomeItemImage.SQUARE
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title drops both the title line and the 8dp gap below it, so the cards start at
        // the top of the column.
        if (title != null) {
            HomeItemRowTitle(
                title = title,
                horizontalPadding = horizontalPadding,
                titleTopPadding = titleTopPadding,
                showSeeAll = showSeeAll,
                modifier = Modifier.fillMaxWidth(),
                onSeeAllClick = onSeeAllClick,
            )
            Spacer(Modifier.height(8.dp))
        }

        // Putting the padding on contentPadding rather than on the row keeps the first and last
        // cards inset while letting scrolled cards run to the screen edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // The index passed to onItemClick is the position in items, counting items of every
            // type.
            itemsIndexed(items) { index, item ->
                val currentOnItemClick = rememberUpdatedState(onItemClick)
                // rememberUpdatedState lets this lambda always call the newest onItemClick. The
                // lambda itself is rebuilt only when index or item changes, so each card gets a
                // stable onClick across recompositions.
                val onClick = remember(index, item) { { currentOnItemClick.value.invoke(index, item) } }

                // An item of a HomeItem type other than these four matches no branch and draws
                // nothing in its slot.
                when (item) {
                    is DealHomeItem -> DealItem(
                        deal = item,
                        onClick = onClick,
                        modifier = Modifier
                            .width(124.dp)
                            .wrapContentHeight(),
                    )

                    is WatchHomeItem -> WatchItem(
                        watch = item,
                        itemImage = itemImage,
                        onClick = onClick,
                        modifier = Modifier
                            .width(124.dp)
                            .wrapContentHeight(),
                    )

                    is EventHomeItem -> EventItem(
                        event = item,
                        onClick = onClick,
                        modifier = Modifier
                            .width(124.dp)
                            .wrapContentHeight(),
                    )

                    is ArticleHomeItem -> ArticleItem(
                        article = item,
                        onClick = onClick,
                        modifier = Modifier
                            .width(124.dp)
                            .wrapContentHeight(),
                    )
                }
            }
        }
    }
}

/**
 * Works like CdlHomeItemRow, but with V2 cards that set their own 160dp width, a larger default
 * title gap and a tighter default item spacing. No image shape is taken from the first item; each
 * V2 card picks its own image height.
 */
@Composable
fun CdlHomeItemRowV2(
    title: String?,
    items: List<HomeItem>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    titleTopPadding: Dp = 32.dp,
    itemSpacing: Dp = 12.dp,
    showSeeAll: Boolean = true,
    onSeeAllClick: () -> Unit = {},
    onItemClick: (Int, HomeItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title != null) {
            HomeItemRowTitleV2(
                title = title,
                horizontalPadding = horizontalPadding,
                titleTopPadding = titleTopPadding,
                showSeeAll = showSeeAll,
                modifier = Modifier.fillMaxWidth(),
                onSeeAllClick = onSeeAllClick,
            )
            // The gap below the V2 title is 4dp, against 8dp in the first style.
            Spacer(Modifier.height(4.dp))
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            itemsIndexed(items) { index, item ->
                val currentOnItemClick = rememberUpdatedState(onItemClick)
                val onClick = remember(index, item) { { currentOnItemClick.value.invoke(index, item) } }

                // No width is passed here: each V2 card applies ItemWidthV2 to whatever modifier
                // it gets.
                when (item) {
                    is DealHomeItem -> DealItemV2(
                        deal = item,
                        onClick = onClick,
                    )

                    is WatchHomeItem -> WatchItemV2(
                        watch = item,
                        onClick = onClick,
                    )

                    is EventHomeItem -> EventItemV2(
                        event = item,
                        onClick = onClick,
                    )

                    is ArticleHomeItem -> ArticleItemV2(
                        article = item,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

/**
 * Draws the play icon as a 24dp glyph inside a tinted circle. Because the background is applied
 * before the 13dp padding, the circle covers that padding: 24 + 2 × 13 = 50dp across.
 */
@Composable
fun PlayIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(DrawableIds.ic_play),
        contentDescription = null,
        tint = Color.White,
        modifier = modifier
            .background(AppColors.primaryColor().copy(alpha = 0.6f), CircleShape)
            .padding(13.dp)
            .size(24.dp),
    )
}

/**
 * Shows a video duration as a CdlTag, passing false, Color.White and bordered = false along with
 * the caller's modifier.
 */
@Composable
fun VideoDurationText(duration: String, modifier: Modifier = Modifier) {
    CdlTag(duration, false, modifier, Color.White, bordered = false)
}

/**
 * The plain duration label that EventItem places inside its own white pill.
 */
@Composable
private fun DurationText(duration: String, modifier: Modifier = Modifier) {
    Text(
        text = duration,
        modifier = modifier,
        color = AppColors.primaryColor(),
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * The first-style text body for deal and article cards: a title, an optional subtitle, optional
 * tags and an optional building line, all inside 16dp padding.
 */
@Composable
private fun DealItemBody(
    title: String,
    subtitle: String?,
    building: String?,
    tags: List<String>,
    modifier: Modifier = Modifier,
) {
    // The Box has a 170dp minimum height so the building line can sit at its bottom-left corner
    // apart from the text column. The Box's content may make it taller than that.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 170.dp)
            .padding(16.dp),
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = title,
                color = AppColors.primaryColor(),
                style = MaterialTheme.typography.labelLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Both null and empty subtitles are skipped, together with their 8dp gap.
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = subtitle,
                    color = AppColors.primaryColor(),
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            if (tags.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                TagFlowRow(tags)
            }
        }
        // The building line is aligned in the Box, not placed in the Column, so it stays at the
        // bottom-left however short the title and subtitle are.
        if (!building.isNullOrEmpty()) {
            BuildingText(Modifier.align(Alignment.BottomStart), building)
        }
    }
}

/**
 * The V2 deal body: like DealItemBody but with 10dp padding, smaller 4dp gaps, V2 colors and a
 * duration line added after the tags.
 */
@Composable
private fun DealItemBodyV2(
    title: String,
    subtitle: String?,
    building: String?,
    duration: String?,
    tags: List<String>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 170.dp)
            .padding(10.dp),
    ) {
        // This Column uses a fresh Modifier, so the caller's modifier is applied only once, on the
        // Box.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                color = AppColorsV2.titleColor(),
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            if (!subtitle.isNullOrEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    text = subtitle,
                    color = AppColorsV2.secondaryColor(),
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            if (tags.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                TagFlowRowV2(tags)
            }
            // The duration line comes last in the column, after the tags, and only when duration
            // is neither null nor empty.
            if (!duration.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                DurationTextV2(duration = duration)
            }
        }
        // Like the first style, the building line is pinned to the bottom-left of the
        // 170dp-minimum Box rather than placed in the column.
        if (!building.isNullOrEmpty()) {
            BuildingTextV2(Modifier.align(Alignment.BottomStart), building)
        }
    }
}

/**
 * A one-line map-pin icon and text. The text ellipsizes at one line, so long building names never
 * push the row taller.
 */
@Composable
private fun BuildingText(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_mappin),
            contentDescription = null,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            color = AppColors.primaryColor(),
            style = MaterialTheme.typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The V2 building line: it uses the 12-size pin drawable and tints both icon and text with the V2
 * secondary color.
 */
@Composable
private fun BuildingTextV2(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_mappin_12),
            contentDescription = null,
            tint = AppColorsV2.secondaryColor(),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            color = AppColorsV2.secondaryColor(),
            style = MaterialTheme.typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The V2 duration line, built like BuildingTextV2 but with a calendar icon, so both lines match in
 * size and color.
 */
@Composable
private fun DurationTextV2(modifier: Modifier = Modifier, duration: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_calendarblank_12),
            contentDescription = null,
            tint = AppColorsV2.secondaryColor(),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = duration,
            color = AppColorsV2.secondaryColor(),
            style = MaterialTheme.typography.labelMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Wraps tags onto as many lines as they need, with 4dp between tags on a line; no vertical spacing
 * is set between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagFlowRow(tags: List<String>) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (tag in tags) {
            CdlTag(tag, false)
        }
    }
}

/**
 * Same wrapping as TagFlowRow, but each tag is a compact CdlTagV2.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagFlowRowV2(tags: List<String>) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        for (tag in tags) {
            CdlTagV2(tag, false, compact = true)
        }
    }
}

/**
 * The first-style event body. Unlike the deal body, its subtitle check is only against null, so an
 * empty subtitle still adds its 8dp gap and an empty text line.
 */
@Composable
private fun EventItemBody(
    title: String,
    subtitle: String?,
    tags: List<String>,
    modifier: Modifier = Modifier,
) {
    // The 150dp minimum height is a little shorter than the deal body's 170dp, as there is no
    // building line to leave room for.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 150.dp)
            .padding(16.dp),
    ) {
        Text(
            text = title,
            color = AppColors.primaryColor(),
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = AppColors.primaryColor(),
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        if (tags.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            TagFlowRow(tags)
        }
    }
}

/**
 * The first-style watch body, also used by WatchItemV2. Callers pass the item's date as caption,
 * which is drawn in small type above the title.
 */
@Composable
private fun WatchItemBody(
    title: String,
    subtitle: String?,
    caption: String?,
    tags: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 140.dp)
            .padding(16.dp),
    ) {
        // When caption is null or empty, the title moves to the top with no 16dp gap above it.
        if (!caption.isNullOrEmpty()) {
            Text(
                text = caption,
                color = AppColors.primaryColor(),
                style = MaterialTheme.typography.labelSmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(16.dp))
        }
        Text(
            text = title,
            color = AppColors.primaryColor(),
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // As in EventItemBody, only null hides the subtitle; an empty string still takes the 8dp
        // gap.
        if (subtitle != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = AppColors.primaryColor(),
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        if (tags.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            TagFlowRow(tags)
        }
    }
}

/**
 * The first-style title line: the title takes all free width through weight(1f), and the see-all
 * button, when shown, sits at the right end.
 */
@Composable
fun HomeItemRowTitle(
    title: String,
    horizontalPadding: Dp,
    titleTopPadding: Dp,
    showSeeAll: Boolean,
    modifier: Modifier = Modifier,
    onSeeAllClick: () -> Unit,
) {
    // The end inset is 8dp less than the start inset, which lets the TextButton's own inner
    // padding bring its label closer in line with the cards below. With the default 16dp the end
    // padding is 8dp. Callers need horizontalPadding of at least 8dp, as negative padding is not
    // accepted by Modifier.padding.
    val titleEndPadding = horizontalPadding - 8.dp
    val titleStartPadding = horizontalPadding
    // This local hides the parameter of the same name. The coercion keeps the top padding from
    // going negative: 24dp gives 12dp, while 8dp would give -4dp and is clamped to 0dp.
    val titleTopPadding = (titleTopPadding - 12.dp).coerceAtLeast(0.dp)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = titleStartPadding,
                top = titleTopPadding,
                end = titleEndPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            color = AppColors.primaryColor(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f),
        )

        // Without the button the row's height comes from the title text alone, so the line is
        // shorter.
        if (showSeeAll) {
            TextButton(
                onClick = onSeeAllClick,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppColors.primaryColor(),
                ),
            ) {
                Text("查看全部")
            }
        }
    }
}

/**
 * The V2 title line. It uses the same padding arithmetic as HomeItemRowTitle, adds a bottom
 * padding that depends on the button, and aligns title and button by baseline.
 */
@Composable
fun HomeItemRowTitleV2(
    title: String,
    horizontalPadding: Dp,
    titleTopPadding: Dp,
    showSeeAll: Boolean,
    modifier: Modifier = Modifier,
    onSeeAllClick: () -> Unit,
) {
    val titleEndPadding = horizontalPadding - 8.dp
    val titleStartPadding = horizontalPadding
    val titleTopPadding = (titleTopPadding - 12.dp).coerceAtLeast(0.dp)
    // When the button is hidden, its height no longer spaces the row, so 8dp of bottom padding is
    // added instead.
    val titleBottomPadding = if (showSeeAll) 0.dp else 8.dp

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = titleStartPadding,
                top = titleTopPadding,
                end = titleEndPadding,
                bottom = titleBottomPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // alignByBaseline on both children lines up the title's text baseline with the button
        // label's baseline, rather than centering them, even though the two use different type
        // sizes.
        Text(
            text = title,
            color = AppColorsV2.titleColor(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .weight(1f)
                .alignByBaseline(),
        )

        if (showSeeAll) {
            TextButton(
                onClick = onSeeAllClick,
                modifier = Modifier.alignByBaseline(),
                colors = ButtonDefaults.textButtonColors(
                    contentColor = AppColors.actionColor(),
                ),
            ) {
                Text("查看全部")
            }
        }
    }
}

// region > Items

/** The card of a home item: its image (imageHeight tall, with overlay drawn over it) above body. */
@Composable
private fun HomeItemCard(
    imageUrl: String?,
    imageHeight: Dp,
    modifier: Modifier,
    onClick: () -> Unit,
    overlay: @Composable BoxScope.() -> Unit = {},
    body: @Composable () -> Unit,
) {
    // The same 4dp rounded shape is used for the border and the background, so the card's outline
    // and fill have matching corners.
    val shape = RoundedCornerShape(4.dp)
    Column(
        modifier = modifier
            .border(0.5.dp, AppColors.borderColor, shape)
            .background(AppColors.cardBackground, shape)
            .clickable(onClick = onClick),
    ) {
        Box {
            // The URL may be null. The request builder is passed through carouselRequest with the
            // square placeholder drawable before it is built, and every card type uses that same
            // placeholder.
            AsyncImage(
                model = carouselRequest(
                    ImageRequest.Builder(LocalContext.current).data(imageUrl),
                    DrawableIds.placeholder_item_square,
                ).build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .background(AppColors.imageBackground)
                    .fillMaxWidth()
                    .height(imageHeight),
            )
            // The overlay is drawn after the image in the same Box, so it lies on top of the image
            // and can align itself within the image's bounds.
            overlay()
        }
        body()
    }
}

/**
 * Deal cards always use the SQUARE image height, whatever shape the row took from its first item.
 */
@Composable
fun DealItem(deal: DealHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(deal.imageUrl, HomeItemImage.SQUARE.height.dp, modifier, onClick) {
        DealItemBody(deal.title, deal.description, deal.buildingName, deal.tags)
    }
}

@Composable
fun ArticleItem(article: ArticleHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Articles reuse the deal body with a null building, so no location line is ever drawn for
    // them.
    HomeItemCard(article.imageUrl, HomeItemImage.SQUARE.height.dp, modifier, onClick) {
        DealItemBody(article.title, article.description, null, article.tags)
    }
}

/**
 * Event cards use the RECTANGLE_LARGE height and show a duration pill over the image's bottom-left
 * corner when the item has a non-empty duration.
 */
@Composable
fun EventItem(event: EventHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(
        event.imageUrl, HomeItemImage.RECTANGLE_LARGE.height.dp, modifier, onClick,
        overlay = {
            val duration = event.duration
            if (!duration.isNullOrEmpty()) {
                // The modifier order makes the pill: the first padding holds it 16dp from the side
                // and 12dp from the bottom; RoundedCornerShape(50) rounds each corner by half the
                // height, giving a white pill; the inner 8dp by 6dp padding spaces the text within
                // it.
                DurationText(
                    duration,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .background(Color.White, RoundedCornerShape(50))
                        .padding(horizontal = 8.dp, vertical = 6.dp)
                )
            }
        },
    ) {
        EventItemBody(event.title, event.description, event.tags)
    }
}

/**
 * Only watch cards take their image height from the row. In a row whose first item is a
 * DealHomeItem, watch cards get the SQUARE height instead of RECTANGLE_SMALL.
 */
@Composable
fun WatchItem(watch: WatchHomeItem, itemImage: HomeItemImage, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(
        watch.imageUrl, itemImage.height.dp, modifier, onClick,
        overlay = { WatchOverlay(watch.duration) },
    ) {
        WatchItemBody(watch.title, watch.description, watch.date, watch.tags)
    }
}

/**
 * Shared by both watch card styles: a centered play icon, plus a duration tag at the bottom-right
 * when duration is neither null nor empty.
 */
@Composable
private fun BoxScope.WatchOverlay(duration: String?) {
    PlayIcon(Modifier.align(Alignment.Center))
    if (!duration.isNullOrEmpty()) {
        VideoDurationText(
            duration,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }
}

/** The V2 cards are 160dp wide and give the deal body the item's duration too. */
private val ItemWidthV2 = 160.dp

@Composable
fun DealItemV2(deal: DealHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The image height is ItemWidthV2 as well, so deal, article and event V2 images are 160dp
    // squares.
    HomeItemCard(deal.imageUrl, ItemWidthV2, modifier.width(ItemWidthV2), onClick) {
        DealItemBodyV2(deal.title, deal.description, deal.buildingName, deal.duration, deal.tags)
    }
}

@Composable
fun ArticleItemV2(article: ArticleHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(article.imageUrl, ItemWidthV2, modifier.width(ItemWidthV2), onClick) {
        DealItemBodyV2(article.title, article.description, null, article.duration, article.tags)
    }
}

/**
 * In V2, events drop the overlay pill; their duration goes into the body through DealItemBodyV2,
 * with no building line.
 */
@Composable
fun EventItemV2(event: EventHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(event.imageUrl, ItemWidthV2, modifier.width(ItemWidthV2), onClick) {
        DealItemBodyV2(event.title, event.description, null, event.duration, event.tags)
    }
}

/**
 * The V2 watch card keeps the play overlay and the first-style WatchItemBody. Its image height is
 * always RECTANGLE_SMALL, whatever the row's first item is.
 */
@Composable
fun WatchItemV2(watch: WatchHomeItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    HomeItemCard(
        watch.imageUrl, HomeItemImage.RECTANGLE_SMALL.height.dp, modifier.width(ItemWidthV2), onClick,
        overlay = { WatchOverlay(watch.duration) },
    ) {
        WatchItemBody(watch.title, watch.description, watch.date, watch.tags)
    }
}
// endregion
