/*
 * Renders one lazy-list cell. invoke picks the card width and corner shape from the item's
 * subtype, wraps everything in a white, elevated, clickable Surface, and then draws a cropped
 * image. Deals and articles also get a HomeItemDetails block below the image. Each when lists
 * ArticleHomeItem, DealHomeItem, EventHomeItem and WatchHomeItem without an else, so it compiles
 * only while HomeItem is sealed over exactly those subtypes, and a new subtype forces every branch
 * to be updated. The scope must be the LazyItemScope of the enclosing list, because
 * fillParentMaxWidth sizes against that list's viewport.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import app.home.items.ArticleHomeItem
import app.home.items.DealHomeItem
import app.home.items.EventHomeItem
import app.home.items.HomeItem
import app.home.items.WatchHomeItem

import app.res3.DrawableIds

// Card shown for one entry of the home items row: the image and, for articles and deals, their details.
class ItemsIndexedContent(
    private val items: List<HomeItem>,
    private val onItemClick: (Int, HomeItem) -> Unit,
    private val changedFlags: Int,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items; otherwise the lookup throws IndexOutOfBoundsException.
        val current = items[index]
        // 0.48 fits two square cards across the parent with a little room to spare, while 0.9
        // gives one wide card; for example, a 400dp list yields 192dp or 360dp cards.
        val fraction = when (current) {
            is ArticleHomeItem, is DealHomeItem -> 0.48f
            is EventHomeItem, is WatchHomeItem -> 0.9f
        }
        // fillParentMaxWidth is only available on LazyItemScope, hence the with(scope).
        val itemWidth = with(scope) { Modifier.fillParentMaxWidth(fraction) }
        // Remembered on the callback, index and item, so the lambda is reused across
        // recompositions and rebuilt only when one of these changes.
        val clickHandler = remember(onItemClick, index, current) { { onItemClick(index, current) } }
        val clickableModifier = itemWidth.clickable(onClick = clickHandler)
        // The same shape is used for the Surface and for clipping the image, so the image corners
        // follow the card; articles and deals round only the top-start corner.
        val shape = when (current) {
            is ArticleHomeItem, is DealHomeItem -> RoundedCornerShape(topStart = 16.dp)
            is EventHomeItem, is WatchHomeItem -> RoundedCornerShape(12.dp)
        }
        Surface(
            modifier = clickableModifier,
            shape = shape,
            color = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 6.dp,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // One request is built here and fed to whichever image branch runs below.
                val imageRequest = ImageRequest.Builder(LocalContext.current).data(current.imageUrl).withPlaceholder(DrawableIds.placeholder_item_square).build()
                when (current) {
                    is ArticleHomeItem, is DealHomeItem -> {
                        // aspectRatio(1.0f) makes the image as tall as the card is wide, so a
                        // 192dp card gets a 192dp square image.
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier.background(Color(0xFFF4F5F9))
                                .fillMaxWidth()
                                .aspectRatio(1.0f)
                                .clip(shape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    is EventHomeItem, is WatchHomeItem -> {
                        // The height is fixed at 168dp whatever the card's width, and Crop fills
                        // that box.
                        AsyncImage(
                            model = imageRequest,
                            contentDescription = null,
                            modifier = Modifier.background(Color(0xFFF4F5F9))
                                .fillMaxWidth()
                                .height(168.dp)
                                .clip(shape),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // Only deals supply a location (their buildingName), articles pass null, and event
                // and watch cards show the image alone.
                when (current) {
                    is DealHomeItem -> {
                        HomeItemDetails(
                            title = current.title,
                            description = current.description,
                            location = current.buildingName,
                            duration = current.duration,
                            tags = current.tags,
                        )
                    }
                    is ArticleHomeItem -> {
                        HomeItemDetails(
                            title = current.title,
                            description = current.description,
                            location = null,
                            duration = current.duration,
                            tags = current.tags,
                        )
                    }
                    is EventHomeItem, is WatchHomeItem -> Unit
                }
            }
        }
    }
}
