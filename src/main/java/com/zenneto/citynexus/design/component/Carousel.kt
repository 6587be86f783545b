package com.zenneto.citynexus.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.home.items.CarouselItem
import app.res3.DrawableIds
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import theme.AppColors
import theme.AppTypography
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A banner pager: one page per item, showing its image and, when given, its title and subtitle.
 * With more than one item it moves to the next page every autoPlayDelay (after the last it goes
 * back to the first) and shows a dot per page. Tapping a page reports its index.
 */
@Composable
fun Carousel(
    items: List<CarouselItem>,
    modifier: Modifier = Modifier.fillMaxWidth().aspectRatio(16f / 10f),
    autoPlayDelay: Duration = 5.seconds,
    containerBackground: Color = AppColors.carouselBackground(),
    selectedColor: Color = Color.White,
    unselectedColor: Color = AppColors.unselectedIndicatorColor(),
    onItemClick: (Int) -> Unit = {},
) {
    val pagerState = rememberPagerState(pageCount = { items.size })
    if (items.size > 1) {
        LaunchedEffect(pagerState, items.size) {
            while (true) {
                delay(autoPlayDelay)
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % items.size)
            }
        }
    }
    Box(modifier = modifier.background(containerBackground)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { page -> items[page].id },
        ) { page ->
            val item = items[page]
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onItemClick(page) }
            ) {
                AsyncImage(
                    model = carouselRequest(
                        builder = ImageRequest.Builder(LocalContext.current).data(item.imageUrl),
                        placeholderRes = DrawableIds.placeholder_gallery3
                    ).build(),
                    contentDescription = item.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize()
                )
                if (item.title != null || item.subtitle != null) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 20.dp, end = 20.dp, bottom = 28.dp)
                    ) {
                        item.title?.let {
                            Text(text = it, color = AppColors.titleOnImage(), style = AppTypography.typography.titleMedium)
                        }
                        item.subtitle?.let {
                            Text(text = it, color = AppColors.titleOnImage(), style = AppTypography.typography.bodyMedium)
                        }
                    }
                }
            }
        }
        if (items.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                repeat(items.size) { index ->
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                if (index == pagerState.currentPage) selectedColor else unselectedColor,
                                CircleShape
                            )
                    )
                }
            }
        }
    }
}

/** A carousel of one banner, which does not move and has no dots. */
@Composable
fun Carousel(
    item: CarouselItem,
    modifier: Modifier = Modifier.fillMaxWidth().aspectRatio(16f / 10f),
) {
    Carousel(items = listOf(item), modifier = modifier)
}

/** The image request of a carousel or gallery image: placeholderRes shows while it loads and if it fails. */
fun carouselRequest(builder: ImageRequest.Builder, @DrawableRes placeholderRes: Int): ImageRequest.Builder =
    builder.placeholder(placeholderRes).error(placeholderRes)
