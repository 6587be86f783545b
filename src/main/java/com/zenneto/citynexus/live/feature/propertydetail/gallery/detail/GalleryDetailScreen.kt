/*
 * Shows a full-screen black gallery that pages sideways through image and video items, with a back
 * arrow and a title drawn over the top. GalleryDetailScreen owns the pager and reports the current
 * page upward through onPageChanged. It hands image pages to GalleryImage, which is zoomable and
 * fit to the screen, and video pages to GalleryVideo. GalleryVideo builds one ExoPlayer inside a
 * PlayerView per video page and keeps play state, mute, duration and position in Compose state.
 * The AndroidView update block pushes that state into the player, while a player listener polls
 * the position back into state; lifecycle events from the owner also pause playback.
 */
package com.zenneto.citynexus.live.feature.propertydetail.gallery.detail

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.res3.DrawableIds
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zenneto.citynexus.design.component.zoomable
import com.zenneto.citynexus.design.theme.LocalEntryPadding as localEntryPadding
import gallery.GalleryImageItem
import gallery.GalleryVideoItem
import theme.InactiveTrackColor
import zoom.rememberZoomableState
import kotlin.math.abs

@Composable
internal fun GalleryDetailScreen(
    state: GalleryDetailUiState,
    onPageChanged: (Int) -> Unit,
    onClickBack: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)) {
        // The pager is built only when there are items; with an empty list only the top bar is
        // drawn.
        if (state.items.isNotEmpty()) {
            // initialPage is used only when the pager state is first created; the page count
            // lambda reads state.items.size each time it is asked.
            val pagerState = rememberPagerState(
                initialPage = state.initialPage
            ) { state.items.size }
            HorizontalPager(
                modifier = Modifier.fillMaxSize(),
                state = pagerState
            ) { page ->
                val item = state.items[page]
                val url = item.url
                when (item) {
                    is GalleryImageItem -> {
                        GalleryImage(url)
                    }

                    is GalleryVideoItem -> {
                        // This compares against state.initialPage, not the pager's current page,
                        // so only a video at the starting page is passed isPaused = false; any
                        // other video page starts paused.
                        val isCurrentPage = page == state.initialPage;
                        GalleryVideo(
                            url,
                            !isCurrentPage,
                            modifier = Modifier.fillMaxSize(),
                            onIsPlayingChanged = { }
                        )
                    }

                    else -> {}
                }
            }
            // snapshotFlow emits the current page once at start and again each time it changes,
            // skipping equal consecutive values. For example, swiping from page 0 to page 2
            // reports 1 and then 2, since currentPage changes as the pager crosses each page's
            // midpoint.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                    onPageChanged(currentPage)
                }
            }
        }

        // The top bar is drawn in both branches, offset below the top padding read from
        // localEntryPadding.
        Row(
            modifier = Modifier
                .padding(top = localEntryPadding.current.calculateTopPadding())
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 20.dp
                ), verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable { onClickBack() }
                    .padding(vertical = 16.dp)
                    .clickable { onClickBack() },
                tint = Color.White,
            )

            // The weighted spacer takes all free width, pushing the title to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = state.title,
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.White)
            )
        }
    }
}


/**
 * Loads the URL through Coil and fits the whole image inside the page; the zoom state is
 * remembered, so pinch zoom holds while this page stays in composition.
 */
@Composable
fun GalleryImage(imageUrl: String) {
    val zoomableState = rememberZoomableState()
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .build()
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .zoomable(
                zoomableState,
            ),
        contentScale = ContentScale.Fit
    )
}

@OptIn(UnstableApi::class)
@Composable
fun GalleryVideo(
    videoUrl: String,
    isPaused: Boolean,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 16f / 9,
    onIsPlayingChanged: (Boolean) -> Unit
) {
    var isMuted by rememberSaveable { mutableStateOf(false) }
    // This local shadows the parameter. Keying on the parameter means a new isPaused from the
    // caller resets it, while the play button toggles it in between. Being saveable, it survives
    // configuration changes along with the values below.
    var isPaused by rememberSaveable(isPaused) { mutableStateOf(isPaused) }
    var totalDuration by rememberSaveable { mutableStateOf(0L) }
    var currentTime by rememberSaveable { mutableStateOf(0L) }
    // seekProgress is the position the slider asks for, in milliseconds; update seeks only when it
    // differs from currentTime by more than 300 ms.
    var seekProgress by rememberSaveable { mutableStateOf(0L) }
    // Starts at ON_CREATE, which keeps the video paused until ON_RESUME arrives. Adding the
    // observer replays events up to the owner's current state, so an already-resumed owner sets
    // ON_RESUME at once.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer is moved if the owner changes and removed when this
    // composable leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycleEvent = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Box(modifier.background(Color.Black)) {
        // The factory runs once per view, so the player gets the media item for the videoUrl seen
        // at creation; onRelease pauses the view and releases the player when the view leaves
        // composition.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    val exoPlayer = ExoPlayer.Builder(context).build().apply {
                        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    }
                    useController = false
                    player = exoPlayer.apply {
                        setMediaItem(MediaItem.fromUri(videoUrl))
                        prepare()
                        // Inside these apply blocks, postDelayed is the PlayerView's Handler post
                        // and duration is the player's duration.
                        addListener(object : Player.Listener {
                            // Polls the playback position every 300 ms while the player is playing
                            fun updatePlaybackProgress() {
                                if (exoPlayer.isPlaying) {
                                    currentTime =
                                        exoPlayer.currentPosition.coerceAtLeast(0L)
                                    // Setting seekProgress equal to the polled position keeps the
                                    // gap at 0, so normal playback never triggers a seek in
                                    // update.
                                    seekProgress = currentTime
                                    postDelayed({ updatePlaybackProgress() }, 300)
                                }
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                onIsPlayingChanged.invoke(isPlaying)
                                // Duration can be an unset negative value before the media is
                                // known, so it is clamped to 0; this keeps the slider range from
                                // running backwards.
                                totalDuration = duration.coerceAtLeast(0L)
                                if (isPlaying) {
                                    updatePlaybackProgress()
                                }
                            }
                        })
                    }
                    // RESIZE_MODE_FILL stretches the video to the view, whose own shape is fixed
                    // by the aspectRatio modifier below.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                }
            },
            onReset = { },
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            update = { playerView ->
                when (lifecycleEvent) {
                    // Pausing the player here as well as below also stops playback during a pause
                    // event that arrives with isPaused already false.
                    Lifecycle.Event.ON_PAUSE -> {
                        playerView.player?.pause()
                        playerView.onPause()
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        playerView.onResume()
                    }

                    else -> {}
                }
                if (isPaused || lifecycleEvent != Lifecycle.Event.ON_RESUME) {
                    playerView.player?.pause()
                } else {
                    playerView.player?.play()
                }
                if (isMuted) {
                    playerView.player?.volume = 0f
                } else {
                    playerView.player?.volume = 1f
                }
                // Update the current position in ExoPlayer
                if (abs(seekProgress - currentTime) > 300) {
                    // Example: currentTime 5000 and a drag to 12000 gives a gap of 7000, which is
                    // more than 300. The player seeks to 12000 and currentTime becomes 12000, so
                    // the next pass does not seek again. A drag landing within 300 ms does not
                    // seek.
                    playerView.player?.seekTo(seekProgress)
                    currentTime = seekProgress
                }
            },
            onRelease = { playerView ->
                playerView.onPause()
                playerView.player?.release()
            }
        )

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 48.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only flips local state; the update block then calls play or pause on the player.
            IconButton(onClick = { isPaused = !isPaused }) {
                Icon(
                    painter = painterResource(id = if (isPaused) DrawableIds.ic_play_hep else DrawableIds.ic_pause_hep),
                    contentDescription = null,
                    tint = Color.White,
                )
            }

            // The thumb follows currentTime, which changes only by polling or by a seek. While
            // totalDuration is 0, the range is 0..0.
            Slider(
                value = currentTime.toFloat(),
                onValueChange = {
                    seekProgress = it.toLong()
                },
                modifier = Modifier.weight(1f),
                valueRange = 0f..totalDuration.toFloat(),
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = InactiveTrackColor,
                ),
            )

            // Flips local state; the update block sets the player volume to 0 or 1.
            IconButton(onClick = { isMuted = !isMuted }) {
                Icon(
                    painter = painterResource(
                        id = if (isMuted) DrawableIds.ic_volume_mute else DrawableIds.ic_volume_on_hep
                    ),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}
