/*
 * Renders a pill-shaped swipe control whose thumb widens from the left as the user drags, and runs
 * a callback when a drag would settle at the far end. SwipeToAction owns a two-anchor
 * SwipeableState. Track measures its own width to place the End anchor and attaches the gesture.
 * computeProgress turns the state's progress into one 0..1 fraction, which drives both the thumb
 * width and the hint fade, so the thumb is stretched rather than moved.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeProgress
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import theme.AppColors
import theme.AppTypography

/**
 * The swipe anchors: Start sits at offset 0, and End sits at the track width minus the 56dp thumb.
 */
private enum class Anchor { Start, End }

/**
 * 스와이프로 실행하는 화살표 버튼.
 *
 * - 56dp 트랙, 0.8 임계값
 * - 스와이프 중 텍스트 색상 fade (최대 거리의 35%에서 완전히 투명)
 * - 끝까지 스와이프하면 햅틱 피드백 후 onSwipe 호출
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview
fun SwipeToAction(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "Swipe",
    style: TextStyle =
        AppTypography.typography().labelLarge.copy(
            color = AppColors.onAccent(),
            fontWeight = FontWeight.W400,
        ),
    onSwipe: () -> Unit = {},
) {
    val haptic = LocalHapticFeedback.current
    // The swipe state is remembered with its first confirm lambda, so it reads the latest onSwipe
    // through this.
    val currentOnSwipe by rememberUpdatedState(onSwipe)

    // This lambda runs when a release would settle on a new anchor. Returning false for End
    // rejects the change, so the state keeps Start and animates back, while Start is always
    // accepted.
    val swipeState =
        rememberSwipeableState(initialValue = Anchor.Start) { anchor ->
            if (anchor == Anchor.End) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                currentOnSwipe()
                // 성공 후 End로 고정하지 않고 시작 위치로 되돌림.
                false
            } else {
                true
            }
        }

    // derivedStateOf rereads swipeState.progress during drags, so only readers of swipeFraction
    // recompose when the mapped value changes.
    val swipeFraction by remember { derivedStateOf { computeProgress(swipeState.progress) } }

    Track(
        modifier = modifier,
        state = swipeState,
        enabled = enabled,
    ) {
        // Hint is drawn before Thumb, so the widening thumb covers the text.
        Hint(text, swipeFraction, Modifier.align(Alignment.Center), enabled, style)
        // The thumb's width is this fraction of the track, with a 56dp floor. On a 300dp track, a
        // fraction of 0.5 makes it 150dp wide, and a fraction of 0 leaves a 56dp circle.
        Thumb(Modifier.widthIn(min = 56.dp).fillMaxWidth(swipeFraction), enabled)
    }
}

/**
 * Fixes the track at 56dp high and full width, and attaches the horizontal swipe to state. Content
 * is laid out from the top-left corner.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Track(
    state: SwipeableState<Anchor>,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The density scope lets 56.dp.toPx() express the thumb size in the pixel units the anchors
    // use.
    with(LocalDensity.current) {
        // onSizeChanged below writes this value, so the anchors are rebuilt at the real width once
        // the Box is measured.
        var containerWidth by remember { mutableStateOf(0) }
        // The End anchor is the thumb's travel distance. A 400px container with a 140px thumb
        // (56dp at density 2.5) gives 260px.
        val maxOffset = remember(containerWidth) { containerWidth - 56.dp.toPx() }
        val anchors = mapOf(0f to Anchor.Start, maxOffset to Anchor.End)
        // With 260px of travel, a release from Start must pass 208px to settle at End, unless the
        // fling exceeds the default velocity threshold.
        val defaultThreshold = 0.8f
        // Start에서 출발할 때는 0.8, End에서 돌아올 때는 0.2 임계값.
        val thresholds =
            remember(defaultThreshold) {
                { from: Anchor, _: Anchor ->
                    FractionalThreshold(if (from == Anchor.Start) defaultThreshold else 1f - defaultThreshold)
                }
            }

        Box(
            modifier =
                modifier
                    .onSizeChanged { containerWidth = it.width }
                    .height(56.dp)
                    .fillMaxWidth()
                    .swipeable(
                        enabled = enabled,
                        state = state,
                        anchors = anchors,
                        orientation = Orientation.Horizontal,
                        thresholds = thresholds,
                        velocityThreshold = SwipeableDefaults.VelocityThreshold,
                    )
                    .background(
                        if (enabled) AppColors.trackActive() else AppColors.trackInactive(),
                        RoundedCornerShape(50),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

/**
 * Draws the filled pill. The 16dp end padding keeps the 24dp arrow near the right edge however
 * wide the thumb grows.
 */
@Composable
private fun Thumb(
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    Box(
        modifier =
            modifier
                .size(56.dp)
                .background(
                    if (enabled) AppColors.active() else AppColors.inactive(),
                    CircleShape,
                ).padding(end = 16.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_arrowright),
            contentDescription = "arrow",
            tint = if (enabled) AppColors.onAccent() else Color.White,
            modifier = Modifier.size(24.dp),
        )
    }
}

/**
 * When disabled, the label ignores progress and uses the inactive color.
 */
@Composable
private fun Hint(
    text: String,
    progress: Float,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    style: TextStyle,
) {
    // 진행률 35%에서 완전히 투명해짐.
    val hintTextColor by remember(progress) {
        derivedStateOf {
            // A progress of 0.175 gives a lerp fraction of 0.5, which makes the label half
            // transparent. Any progress at or past 0.35 is clamped to 1.
            lerp(
                style.color,
                style.color.copy(alpha = 0f),
                (progress / 0.35f).coerceIn(0f, 1f),
            )
        }
    }
    Text(
        modifier = modifier,
        text = text,
        color = if (enabled) hintTextColor else AppColors.inactive(),
        style = style,
    )
}

/**
 * Maps swipe progress to how far toward End the thumb sits, whichever way the drag runs.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun computeProgress(progress: SwipeProgress<Anchor>): Float {
    val p = progress
    // from equals to while the state rests on an anchor, so the result is 0 at Start and 1 at End.
    return if (p.from == p.to) {
        if (p.from == Anchor.Start) 0f else 1f
    } else {
        // fraction measures movement away from `from`, so leaving End it is inverted: a drag 30%
        // of the way back gives 0.7.
        if (p.from == Anchor.Start) p.fraction else 1f - p.fraction
    }
}
