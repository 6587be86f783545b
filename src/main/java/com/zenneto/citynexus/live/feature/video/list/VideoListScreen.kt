/*
 * Renders a watch screen as a top bar with back navigation wrapped around a lazy list. The first
 * entry is a large featured video and the rest are compact side-by-side cards. VideoListScreen
 * splits state.items into the featured item and the remaining list, then hands plain fields to
 * featuredVideoItem and VideoCard. Taps are routed back through onItemClick with the original
 * WatchHomeItem. Images load through Coil with SVG decoding and corner rounding whose pixel radii
 * are computed from the current density during composition.
 */
package com.zenneto.citynexus.live.feature.video.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.resources3.StringResourceIds
import app.home.items.WatchHomeItem
import app.ui.videolist.VideoListUiState

import theme.AppColors

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.zenneto.citynexus.design.component.CDLTopBarScreen as CdlTopBarScreen
import com.zenneto.citynexus.design.component.PlayIcon as playIcon
import com.zenneto.citynexus.design.component.VideoDurationText as videoDurationText

/**
 * Only the top-bar scaffold is drawn until state.items is non-null. After that, each tap on the
 * featured image or on a card row calls onItemClick with that exact item.
 */
@Composable
internal fun VideoListScreen(
    state: VideoListUiState,
    onBackPressed: () -> Unit,
    onItemClick: (WatchHomeItem) -> Unit,
) {
    CdlTopBarScreen(
        title = stringResource(StringResourceIds.watch),
        onBackClick = onBackPressed,
    ) {
        // The destructuring takes component1 as the featured item and component2 as the list of
        // ordinary items. While items is null, the let block does not run, so the top bar's
        // content area stays empty.
        state.items?.let { (featuredItem, items) ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Null duration and description become empty strings here, so featuredVideoItem's
                // isNotEmpty checks hide the duration badge and the views text instead of showing
                // blanks.
                featuredVideoItem(
                    imageUrl = featuredItem.imageUrl,
                    duration = featuredItem.duration.orEmpty(),
                    title = featuredItem.title,
                    date = featuredItem.date,
                    description = featuredItem.description.orEmpty(),
                    onClick = { onItemClick(featuredItem) }
                )
                // Giving ordinary rows a content type different from the featured entry lets
                // LazyColumn reuse compositions only between rows of the same layout. Because no
                // key is given, rows are tracked by position.
                items(
                    items = items,
                    contentType = { ContentType.Normal }
                ) { item ->
                    VideoCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item) },
                        imageUrl = item.imageUrl,
                        status = item.status,
                        title = item.title,
                        date = item.date,
                        description = item.description.orEmpty()
                    )
                }
            }
        }
    }
}

/**
 * Coil's transformation takes pixels, so 4.dp is converted with the current density. For example,
 * at density 2.75 the radius becomes 11 px. The call must run in composition because it reads
 * LocalDensity.
 */
@Composable
private fun roundedCornerTransformation() = with(LocalDensity.current) {
    RoundedCornersTransformation(4.dp.toPx())
}

/**
 * Only the two top corners get the 4.dp radius, and the bottom corners stay square.
 */
@Composable
private fun topRoundedCornerTransformation() = with(LocalDensity.current) {
    RoundedCornersTransformation(
        topLeft = 4.dp.toPx(),
        topRight = 4.dp.toPx()
    )
}

/**
 * This is not a composable; it adds exactly one item to the receiving LazyListScope, so it must be
 * called inside a lazy list's content block. The item's lambda is where composition happens.
 */
private fun LazyListScope.featuredVideoItem(
    imageUrl: String,
    duration: String,
    title: String,
    date: String,
    description: String,
    onClick: () -> Unit,
) {
    item(
        contentType = ContentType.Featured
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            Box {
                // Only the image is clickable, so tapping the title, date or views text does
                // nothing. The placeholder background shows behind the image area while it loads
                // or if loading fails.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(imageUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .transformations(topRoundedCornerTransformation())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .background(AppColors.placeholder)
                        .fillMaxWidth()
                        .height(188.dp)
                        .clickable(onClick = onClick),
                )
                // Box draws later children on top, so the play icon and the duration badge sit
                // over the image.
                playIcon(Modifier.align(Alignment.Center))
                // The duration badge is drawn only for a non-empty duration, which covers a null
                // duration too, since the caller maps null to an empty string.
                if (duration.isNotEmpty()) {
                    videoDurationText(
                        duration = duration,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(horizontal = 8.dp, vertical = 8.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppColors.textColor,
                    fontWeight = FontWeight.Bold
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = date,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = AppColors.textColor
                    )
                )
                Spacer(modifier = Modifier.width(8.dp))
                // This thin 1×14 dp vertical bar separates the date from the views text. It is
                // drawn even when the description is empty and no views text follows.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(14.dp)
                        .background(AppColors.divider)
                )
                Spacer(modifier = Modifier.width(8.dp))
                if (description.isNotEmpty()) {
                    // The description is shown as a count with a suffix, so "1.2K" is displayed as
                    // "1.2K views".
                    Text(
                        text = "$description views",
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = AppColors.textColor
                        )
                    )
                }
            }
        }
    }
}

@Composable
private fun VideoCard(
    modifier: Modifier = Modifier,
    imageUrl: String,
    status: String?,
    title: String,
    date: String,
    description: String
) {
    // Row height is set to the taller of the 88 dp image and the text column. That gives the
    // column a bounded height for fillMaxHeight and for its weighted spacer.
    Row(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        AsyncImage(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(imageUrl)
                .decoderFactory(SvgDecoder.Factory())
                .transformations(roundedCornerTransformation())
                .build(),
            contentDescription = null,
            modifier = Modifier
                .background(AppColors.placeholder)
                .width(150.dp)
                .height(88.dp),
            contentScale = ContentScale.FillBounds
        )
        Spacer(
            modifier = Modifier
                .width(16.dp)
        )
        Column(
            modifier = Modifier
                .weight(1.0f)
                .fillMaxHeight()
        ) {
            // The badge appears only for a non-null, non-empty status. The fixed 8 dp spacer below
            // it is kept either way.
            if (!status.isNullOrEmpty()) {
                StatusText(status)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.textColor,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // This weighted spacer takes whatever height is left, pushing the description and date
            // to the bottom of the row. If the text is already taller than the image, the spacer
            // gets zero height.
            Spacer(modifier = Modifier.weight(1.0f))
            Spacer(modifier = Modifier.height(8.dp))
            // Unlike the featured item's " views", this text uses the " watching" suffix, so "35"
            // is shown as "35 watching".
            if (description.isNotEmpty()) {
                Text(
                    text = "$description watching",
                    style = MaterialTheme.typography.bodySmall.copy(color = AppColors.textColor)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = date,
                style = MaterialTheme.typography.bodySmall.copy(color = AppColors.textColor)
            )
        }
    }
}

@Composable
private fun StatusText(status: String) {
    // The match ignores case, so "LIVE" and "live" both get the live badge color, and any other
    // status gets the divider color. The text is always white.
    val isLiveBadge = status.equals("Live", ignoreCase = true)
    Text(
        text = status,
        modifier = Modifier
            .background(
                color = if (isLiveBadge) AppColors.liveBadge else AppColors.divider,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        style = MaterialTheme.typography.bodySmall.copy(color = (Color.White))
    )
}
