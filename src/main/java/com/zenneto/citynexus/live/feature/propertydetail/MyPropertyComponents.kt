/*
 * Renders a swipeable story banner of image and video items with dot indicators, and advances it
 * automatically when looping is on. StoryBanner passes a non-empty list to StoryPager. StoryPager
 * owns one muted ExoPlayer that every video page shares, prefetches all images and thumbnails with
 * Coil, and maps endless pager pages onto the list with wrapIndex. Each time a page settles, a
 * coroutine shows an image for imageDuration or plays a video until awaitPlayingComplete resumes,
 * then scrolls one page on. VideoItem2 attaches the shared player only on the settled page and
 * hides its thumbnail once playback has started.
 */
package com.zenneto.citynexus.live.feature.propertydetail

import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import app.res3.DrawableIds
import theme.AppColors
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the player reports an is-playing change while its position has reached its
 * duration, with both non-zero, meaning playback ran to the end. The listener removes itself
 * before resuming, and cancellation also removes it, so a swipe that cancels the caller leaves no
 * listener behind.
 */
suspend fun awaitPlayingComplete(player: ExoPlayer) =
    suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (
                    player.duration != 0L
                    && player.currentPosition != 0L
                    && player.duration <= player.currentPosition) {
                    // The isActive check keeps a continuation that was already cancelled from
                    // being resumed.
                    if (continuation.isActive) {
                        player.removeListener(this)
                        continuation.resume(Unit)
                    }
                }
            }
        }
        player.addListener(listener)
        continuation.invokeOnCancellation {
            player.removeListener(listener)
        }
    }

/**
 * Resolves the pager's current page to an item; with 3 items, page 7 maps to index 1.
 */
private fun List<StoryItem>.pageItem(pagerState: PagerState) =
    this[wrapIndex(this, pagerState.currentPage)]

// Maps a (possibly endless) pager page onto the item list.
private fun wrapIndex(items: List<StoryItem>, index: Int) = index % items.size

/**
 * Draws one 8dp circle per indicator and colours the one at selectedIndex with selectedColor. With
 * 0 or 1 indicator nothing is drawn. For example, numIndicators 3 and selectedIndex 1 colour the
 * middle dot.
 */
@Composable
fun BannerIndicatorRow(
    numIndicators: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    indicatorSpacing: Dp = 10.dp,
    selectedColor: Color = Color.White,
    normalColor: Color = AppColors.indicatorInactive(),
) {
    if (numIndicators > 1) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(numIndicators) {
                Box(
                    modifier = Modifier
                        .background(
                            color = if (it == selectedIndex) selectedColor else normalColor,
                            shape = CircleShape
                        )
                        .size(8.dp)
                )
            }
        }
    }
}

/**
 * Loads the image URL through Coil and stretches it to fill the bounds without keeping the aspect
 * ratio.
 */
@Composable
private fun ImageItem(
    imageItem: ImageStoryItem,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageItem.getUrl())
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Enqueues one Coil request per item, using the image URL or the video thumbnail, so pages can
 * show without waiting. Requests still running are cancelled when the effect leaves composition.
 * Because the effect is keyed on Unit, it runs once per entry into composition, and a later items
 * list is not fetched again.
 */
@Composable
private fun PrefetchImagesEffect(items: List<StoryItem>, ) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        val requests = items.map {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(extractUrl(it))
                    .build()
            )
        }

        onDispose {
            requests.forEach { it.dispose() }
        }
    }
}

/**
 * Picks the URL to prefetch: the image itself, or a video's thumbnail.
 */
private fun extractUrl(storyItem: StoryItem): String {
    return when (storyItem) {
        is ImageStoryItem -> storyItem.getUrl()
        is VideoStoryItem -> storyItem.getThumbnailUrl()
        else -> ""
    }
}

/**
 * Draws nothing for an empty list, which also keeps wrapIndex from dividing by zero. An infinite
 * imageDuration turns looping and auto-advance off in StoryPager.
 */
@Composable
fun StoryBanner(
    items: List<StoryItem>,
    modifier: Modifier = Modifier,
    imageDuration: Duration = 3.seconds,
) {
    if (items.isEmpty()) return
    StoryPager(modifier, items, imageDuration)
}

/**
 * When loop is true the pager has Int.MAX_VALUE pages starting at 0, so scrolling forward never
 * runs out, and wrapIndex folds each page onto the list. Otherwise it has exactly items.size
 * pages.
 */
@Composable
private fun StoryPager(
    modifier: Modifier = Modifier,
    items: List<StoryItem>,
    imageDuration: Duration,
    loop: Boolean = imageDuration != Duration.INFINITE,
    pagerState: PagerState = rememberPagerState { if (loop) Int.MAX_VALUE else items.size }
) {
    if (items.isEmpty()) return
    val context = LocalContext.current
    // A single player, created once for this composition and muted by default, is shared by every
    // video page; the VideoItem2 that is current attaches it to its view.
    val player = remember {
        ExoPlayer.Builder(context).build()
            .apply {
                volume = 0f
            }
    }
    PrefetchImagesEffect(items)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Swiping is disabled when there is only one item.
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            userScrollEnabled = items.size > 1,
        ) { page ->
            when (val item = items[wrapIndex(items, page)]) {
                is ImageStoryItem -> {
                    ImageItem(imageItem = item, modifier = Modifier.fillMaxSize())
                }

                is VideoStoryItem -> {
                    // Only the settled page gets currentPlayer true, so neighbouring video pages
                    // keep showing their thumbnail.
                    VideoItem2(item, player, Modifier.fillMaxSize(), pagerState.settledPage == page)
                }
            }
        }
        if (items.size > 1) {
            if (loop) {
                // Restarts whenever a page settles, which cancels the previous wait. An image is
                // held for imageDuration. A video is loaded into the shared player and awaited to
                // its end. The pager then scrolls one page forward, which settles a new page and
                // runs this again. A user swipe cancels the running wait, and
                // awaitPlayingComplete's cancellation handler removes its listener.
                LaunchedEffect(pagerState.settledPage) {
                    val item = items.pageItem(pagerState)
                    when (item) {
                        is ImageStoryItem ->
                            kotlinx.coroutines.delay(imageDuration.inWholeMilliseconds)

                        is VideoStoryItem -> {
                            player.run {
                                setMediaItem(MediaItem.fromUri(item.getUrl()))
                                prepare()
                                playWhenReady = true
                                awaitPlayingComplete(this)
                            }
                        }
                    }
                    // With 3 items on page 2, this goes to page 3, which wrapIndex shows as item
                    // 0.
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
            // selectedIndex follows currentPage, so the highlighted dot can move during a scroll,
            // before the page settles.
            BannerIndicatorRow(
                numIndicators = items.size,
                selectedIndex = wrapIndex(items, pagerState.currentPage),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            )
        }

        // Without looping, or with one item, a settled video page only starts playing; nothing
        // advances the pager automatically.
        if (items.size <= 1 || !loop) {
            LaunchedEffect(pagerState.settledPage) {
                val item = items.pageItem(pagerState)
                if (item is VideoStoryItem) {
                    player.run {
                        setMediaItem(MediaItem.fromUri(item.getUrl()))
                        prepare()
                        playWhenReady = true
                    }
                }
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Releases the player when StoryPager leaves composition.
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        // Mirrors the host lifecycle. Pausing stops playback and clears playWhenReady, resuming
        // sets playWhenReady again, and destruction stops and releases the player.
        DisposableEffect(lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        player.playWhenReady = false
                        player.pause()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        player.playWhenReady = true
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        player.stop()
                        player.release()
                    }

                    else -> {}
                }
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * Stacks a PlayerView without controls, the video's thumbnail on top of it until playback starts,
 * and play/pause and mute buttons in the bottom-end corner. Button state lives in local Compose
 * state because Compose does not observe ExoPlayer fields. The remember keys re-read player.volume
 * and player.isPlaying when a recomposition sees them change.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoItem2(
    storyItem: VideoStoryItem,
    player: ExoPlayer,
    modifier: Modifier = Modifier,
    currentPlayer: Boolean,
) {
    val mute = remember(player.volume) { mutableStateOf(player.volume == 0f) }
    val pause = remember(player.isPlaying) { mutableStateOf(!player.isPlaying) }
    var hideThumbnail by rememberSaveable { mutableStateOf(false) }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        AndroidView(
            factory = {
                PlayerView(it).also { view ->
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    view.useController = false
                    // 关键点：选择缩放模式
                    view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    // Only the current page binds the shared player. The update block repeats this
                    // because a page composed off-screen gets currentPlayer true later through
                    // recomposition, not through a new factory call.
                    if (currentPlayer) {
                        view.player = player
                    }
                }
            },
            modifier = Modifier
                .matchParentSize()
                .align(Alignment.Center),
            update = { playerView ->
                if (currentPlayer) {
                    playerView.player = player
                }
            }
        )
        if (!hideThumbnail) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(storyItem.getThumbnailUrl())
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // pause is set to the state before the click: pausing a playing video stores true and
            // shows the play icon.
            IconButton(onClick = {
                val playing = player.isPlaying
                if (playing) {
                    player.pause()
                } else {
                    player.play()
                }
                pause.value = playing
            }) {
                Icon(
                    painter = painterResource(id = if (pause.value) DrawableIds.ic_play_hep else DrawableIds.ic_pause_hep),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
            // Toggles between silent (0) and full (1) volume; after unmuting, mute becomes false
            // and the volume-on icon shows.
            IconButton(onClick = {
                val isMute = player.volume == 0f
                player.volume = if (isMute) 1f else 0f
                mute.value = !isMute
            }) {
                Icon(
                    painter = painterResource(id = if (mute.value) DrawableIds.ic_speakerx else DrawableIds.ic_volume_on_hep),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
        // The effect starts when this page becomes current. It is cancelled when the page stops
        // being current or leaves composition, and the finally block then detaches the listener.
        if (currentPlayer) {
            // Keep the thumbnail until the player actually starts playing.
            LaunchedEffect(Unit) {
                if (!hideThumbnail) {
                    // If the player is already playing, the thumbnail hides at once. Otherwise the
                    // listener hides it on the first is-playing change to true and then
                    // unregisters itself.
                    hideThumbnail = player.isPlaying
                    val listener =
                        object : Player.Listener {
                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                hideThumbnail = isPlaying && currentPlayer
                                if (hideThumbnail) {
                                    player.removeListener(this)
                                }
                            }
                        }
                    player.addListener(listener)
                    try {
                        awaitCancellation()
                    } finally {
                        player.removeListener(listener)
                    }
                }
            }

        }
    }
}
