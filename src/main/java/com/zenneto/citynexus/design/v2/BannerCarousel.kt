/*
 * Shows a horizontally paged banner of images with an optional trailing video, looping through
 * them by mapping a large virtual page range onto the real items with modulo. BannerCarousel owns
 * a flag that VideoItem sets through its playing callback. While that flag is true the timed
 * auto-advance is left out of composition, so the carousel holds still during playback. VideoItem
 * builds an ExoPlayer inside a PlayerView, copies host lifecycle events into a state that the
 * view's update block reads to pause or resume, and releases the player when the view is
 * discarded.
 */
package com.zenneto.citynexus.design.v2

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import theme.Palette
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun BannerCarousel(
    images: List<String>,
    modifier: Modifier = Modifier,
    videoUrl: String? = null,
    autoScrollDuration: Duration = 3.toDuration(DurationUnit.SECONDS),
    state: PagerState = rememberPagerState(pageCount = { 1000 }),
    selectedColor: Color = Color.White,
    unselectedColor: Color = Palette.unselectedIndicatorColor(),
) {
    // The video, when given, counts as one extra page after all images; for example 3 images plus
    // a video give 4 pages, and actual index 3 is the video.
    val pageCount = images.size + (if (videoUrl != null) 1 else 0)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // VideoItem's playing callback writes this flag, and the auto-scroll below reads it; it
        // starts false, so auto-scroll runs until playback begins.
        val isPlayedVideoState = remember { mutableStateOf(false) }

        // With no images and no video there is nothing to page, and the modulo below would divide
        // by zero, so the pager is skipped entirely.
        if (pageCount > 0) {
            // Example with 4 pages: virtual page 9 maps to 9 % 4 = 1, so images[1] is shown. The
            // key also includes the virtual page, so it stays unique on every lap.
            HorizontalPager(
                // 핵심 로직: 전체 페이지 수를 1000으로 크게 잡아 무한 스크롤 효과 생성
                // 사용자가 이 숫자를 똑같이 타려면 1000번 넘게 넘겨야 하므로 실질적으로 무한입니다.
                // (The 1000 pages are the pager state's page count.)
                modifier = Modifier,
                state = state,
                userScrollEnabled = pageCount > 1, // 아이템이 하나일 땐 스크롤 방지
                key = { index ->
                    // 가상 인덱스를 실제 리스트 크기로 나눈 나머지 사용
                    val actualIndex = index % pageCount
                    if (videoUrl != null && actualIndex == images.size) "$index:$videoUrl"
                    else "$index:${images[actualIndex]}"
                }
            ) { page: Int ->
                val actualIndex = page % pageCount
                // The video slot is tested first because an actual index equal to images.size
                // would be out of range for images.
                if (videoUrl != null && actualIndex == images.size) {
                    VideoItem(videoUrl, { isPlayedVideoState.setFlag(it) })
                } else {
                    ImageItem(images[actualIndex])
                }
            }
        }

        // A single page gets neither auto-scroll nor indicator dots.
        if (pageCount > 1) {
            if (!isPlayedVideoState.getFlag()) {
                // Keyed on settledPage, the effect restarts after every settle, manual swipes
                // included, so each page waits the full duration; when the flag turns true the
                // effect leaves composition, and its pending delay and scroll are cancelled.
                LaunchedEffect(state.settledPage) {
                    delay(autoScrollDuration)
                    // 다음 페이지로 애니메이션 스크롤
                    state.animateScrollToPage(
                        (state.currentPage + 1) % 1000
                    )
                }
            }

            Row(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per real item. currentPage is used instead of settledPage, so the dot
                // moves during a swipe; with 3 pages and currentPage 7, 7 % 3 = 1 highlights the
                // second dot.
                repeat(pageCount) { index ->
                    // 무한 스크롤 상태에서도 정확한 인디케이터 표시를 위해 모듈러 연산 사용
                    val color = if ((state.currentPage % pageCount) == index) {
                        selectedColor
                    } else {
                        unselectedColor
                    }
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun ImageItem(url: String, modifier: Modifier = Modifier) {
    // Coil loads the URL asynchronously and fills the page; a null contentDescription marks the
    // image as decorative for accessibility services.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .build(),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
    )
}

@OptIn(UnstableApi::class)
@Composable
fun VideoItem(
    video: String,
    onIsPlaying: (Boolean) -> Unit
) {
    // Holds the latest host lifecycle event; it starts at ON_CREATE, which the update block
    // ignores.
    val lifeCycle = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }

    LocalLifecycleOwner.current.`let` { lifeCycleOwner ->
        DisposableEffect(lifeCycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                lifeCycle.lifeCycleEvent = event
            }
            lifeCycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifeCycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    Box(Modifier
        .fillMaxSize()
        .background(Color.Black)) {
        // onRelease reports not playing, so the carousel's auto-scroll can resume once this page
        // leaves composition, and then frees the player.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .align(Alignment.Center),
            factory = { context ->
                PlayerView(context).apply {
                    // The player is built once in the factory and belongs to this view; only
                    // onRelease releases it.
                    player = ExoPlayer.Builder(context).build().apply {
                        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        val mediaItem: MediaItem = MediaItem.fromUri(video)
                        addMediaItem(mediaItem)
                        prepare()
                        // Forwards every playing-state change to the carousel, which suspends
                        // auto-advance while it is true.
                        addListener(object : Player.Listener {
                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                onIsPlaying(isPlaying)
                            }
                        })
                    }
                }
            },
            update = { view ->
                when(lifeCycle.lifeCycleEvent) {
                    // update reads the lifecycle state, so it runs again whenever a new event is
                    // stored; on pause both the view and playback are paused.
                    Lifecycle.Event.ON_PAUSE -> {
                        view.onPause()
                        view.player?.pause()
                    }
                    // On resume only the view is resumed; playback is not restarted here.
                    Lifecycle.Event.ON_RESUME -> {
                        view.onResume()
                    }
                    else -> {}
                }
            },
            onReset = {},
            onRelease = { view ->
                onIsPlaying(false)
                view.player?.release()
            }
        )
    }
}

private fun MutableState<Boolean>.setFlag(flag: Boolean) {
    this.value = flag
}

private fun MutableState<Boolean>.getFlag():Boolean {
    return this.value
}

private var MutableState<Lifecycle.Event>.lifeCycleEvent: Lifecycle.Event
    get() = this.value
    set(value) {
        this.value = value
    }
