/*
 * Renders one home card for items[index] in a lazy list: a bordered, rounded column as wide as
 * image.width, an image image.height tall with overlays, then a text body chosen by the item's
 * type. Tapping the card passes index and item to onItemClick through a remembered
 * CdlHomeItemRowClick. The caller's modifier is applied to the image rather than the card. Watch
 * items draw a play icon and an end-aligned duration, while other items with a duration get a
 * white pill at the start.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.home.items.ArticleHomeItem
import app.home.items.DealHomeItem
import app.home.items.EventHomeItem
import app.home.items.HomeItem
import app.home.items.WatchHomeItem
import theme.AppColors
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

class IndexedItemContent(
    private val items: List<HomeItem>,
    private val image: HomeItemImage,
    private val onItemClick: (Int, HomeItem) -> Unit,
    private val extra: Int,
    private val modifier: Modifier,
) {
    /**
     * Runs as an extension on LazyItemScope, so it can only be called inside a lazy list item;
     * index must lie in 0 until items.size or items[index] throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        Column(
            modifier = Modifier
                .border(0.5.dp, AppColors.borderColor, RoundedCornerShape(4.dp))
                .width(image.width.dp)
                .background(
                    color = AppColors.cardBackground, shape = RoundedCornerShape(4.dp)
                )
                .clickable(onClick = remember(onItemClick, index, item) {
                    // Keyed on all three values, so recomposition reuses one click object and
                    // builds a new one only when the handler, index or item changes.
                    CdlHomeItemRowClick(onItemClick, index, item)
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // The SVG decoder factory lets SVG images decode, and only the top corners are
                // rounded so the image sits flush with the card's 4.dp shape; 4.dp is turned into
                // pixels with the current density, e.g. 12 px at density 3.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .transformations(
                            RoundedCornersTransformation(
                                topLeft = with(LocalDensity.current) { 4.dp.toPx() },
                                topRight = with(LocalDensity.current) { 4.dp.toPx() })
                        )
                        .build(),
                    contentDescription = null,
                    modifier = modifier
                        .background(AppColors.imageBackground)
                        .fillMaxWidth()
                        .height(image.height.dp),
                )
                // Held in a local so the isNullOrEmpty checks below smart-cast it to a non-null
                // String.
                val duration = item.duration
                when (item) {
                    is WatchHomeItem -> {
                        PlayIcon(Modifier.align(Alignment.Center))
                        if (!duration.isNullOrEmpty()) {
                            VideoDurationText(duration,
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(horizontal = 16.dp, vertical = 12.dp))
                        }
                    }
                    else -> {
                        if (!duration.isNullOrEmpty()) {
                            // Padding before the background offsets the pill from the image edge,
                            // padding after it is space inside the pill, and
                            // RoundedCornerShape(50) means 50 percent, giving fully round ends.
                            showDurationText(
                                duration = duration,
                                Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .background(Color.White, RoundedCornerShape(50))
                                    .padding(horizontal = 8.dp, vertical = 6.dp)
                            )
                        }
                    }
                }
            }
            // Articles reuse the deal body with no building name, events get no date, and any
            // other HomeItem type shows only the image with no text body.
            when (item) {
                is DealHomeItem -> showDealItemBody(item.title, item.description, item.buildingName, item.tags)
                is ArticleHomeItem -> showDealItemBody(item.title, item.description, null, item.tags)
                is EventHomeItem -> showEventItemBody(item.title, item.description, item.tags)
                is WatchHomeItem -> showWatchItemBody(item.title, item.description, item.date, item.tags)
                else -> {

                }
            }

        }
    }
}
