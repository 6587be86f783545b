/*
 * Renders a media gallery from a GalleryUiState: a top bar with a close action, above a tab row
 * and a vertically scrolling list of images and videos. The caller owns all state, so the screen
 * only reads tabs and items and reports close, tab and item clicks back through callbacks. Each
 * row is drawn by GalleryItem, which loads pictures through Coil with rounded corners. Video
 * entries show their thumbnail with a play icon on top.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation as CornerRadiusTransformation
import com.zenneto.citynexus.design.component.PlayIcon as playIcon
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import gallery.GalleryImageItem
import gallery.GalleryItem
import gallery.GalleryTabItem
import gallery.GalleryUiState
import gallery.GalleryVideoItem
import com.zenneto.citynexus.live.feature.propertydetail.gallery.GalleryScreenComposables.closeButtonIcon

/**
 * The opt-in is needed for animateItemPlacement, which animates rows moving when the item list
 * changes, for example after another tab is selected.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun GalleryScreen(
    state: GalleryUiState,
    onClose: () -> Unit,
    onImageClick: (url: String) -> Unit,
    onVideoClick: (url: String) -> Unit,
    onTabSelected: (GalleryTabItem) -> Unit,
) {
    // The title is empty, so the bar shows only the close action.
    CDLTopBarScreenV2(
        title = "",
        actions = {
            IconButton(onClick = onClose) {
                closeButtonIcon()
            }
        }
    ) {
        GalleryTabRow(
            tabs = state.tabs,
            onTabSelect = onTabSelected,
        ) {
            // weight(1f) gives the list the space left in its parent's layout beside the tab row,
            // so it scrolls there instead of sizing to all its items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Rows are keyed by url so that placement animation and scroll position follow
                // each item. Compose requires these keys to be unique, so two items with the same
                // url would fail.
                items(state.items, key = { it.url }) { item ->
                    GalleryItem(
                        item = item,
                        modifier = Modifier
                            .animateItemPlacement()
                            .fillMaxWidth()
                            .aspectRatio(16 / 9f)
                            .clickable {
                                // The callback is chosen by item type and receives the item's id.
                                // A click on any other kind of item does nothing.
                                if (item is GalleryImageItem) onImageClick(item.id)
                                else if (item is GalleryVideoItem) onVideoClick(item.id)
                            },
                    )
                }
            }
        }
    }
}

@Composable
fun GalleryItem(item: GalleryItem, modifier: Modifier = Modifier) {
    when (item) {
        is GalleryImageItem -> {
            // A placeholder banner shows while the image loads. FillWidth scales the picture to
            // the slot's width inside the 16:9 box the caller passes in.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .transformations(
                        roundedCornersTransformation()
                    )
                    .data(item.url)
                    .build(),
                contentDescription = null,
                modifier = modifier,
                placeholder = painterResource(DrawableIds.placeholder_banner_image),
                contentScale = ContentScale.FillWidth,
            )
        }
        is GalleryVideoItem -> {
            ThumbnailImage(item, modifier)
        }
    }
}

@Composable
fun ThumbnailImage(item: GalleryVideoItem, modifier: Modifier) {
    // The Box takes the caller's 16:9 modifier. matchParentSize stretches the thumbnail to that
    // box without affecting how the Box measures itself.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .transformations(
                    roundedCornersTransformation()
                )
                .data(item.thumbnailUrl)
                .build(),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            placeholder = painterResource(DrawableIds.placeholder_banner_image),
            contentScale = ContentScale.FillWidth,
        )

        // The icon is declared after the image, so it draws on top of it, centered.
        playIcon(Modifier.align(Alignment.Center))
    }
}

// Rounds image corners by 4dp, converted to pixels with the current density.
@Composable
@ReadOnlyComposable
fun roundedCornersTransformation(): CornerRadiusTransformation =
    CornerRadiusTransformation(LocalDensity.current.run { 4.dp.toPx() })
