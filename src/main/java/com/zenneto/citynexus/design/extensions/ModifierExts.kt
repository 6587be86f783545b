/*
 * Compose modifier extensions for taps without a ripple, a press-to-shrink animation, a dashed
 * rounded border, content that spreads past its parent's side padding, and a clamped dialog width.
 * Each one is built inside composed, so remembered objects such as interaction sources and
 * animatables belong to each call site.
 */
package com.zenneto.citynexus.design.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import kotlin.math.min

fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // A remembered source plus indication = null keeps click handling and semantics but draws no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = { onClick() }
    )
}

fun Modifier.escapeSidePadding(padding: Dp): Modifier = composed {
    // The child is measured with width constraints widened by twice the padding, but the reported
    // width is shrunk by the same amount. With 16dp at density 2 (32px) and a max width of 300,
    // the child may be up to 364 wide and reports 64 less.
    this.layout { measurable: Measurable, constraints: Constraints ->
        val placeable = measurable.measure(
            constraints.offset(horizontal = padding.roundToPx() * 2)
        )
        layout(
            width = placeable.width - padding.roundToPx() * 2,
            height = placeable.height
        ) {
            // Shifting left by the padding centres the wider child, so it fills both side
            // paddings.
            placeable.place(-padding.roundToPx(), 0)
        }
    }
}

/**
 * add card like dash border to a composable
 */
fun Modifier.dashedBorder(color: Color, borderWidth: Float, cornerRadius: Float) = composed {
    val density = LocalDensity.current
    // Both Float arguments are treated as dp and converted to pixels once per composition.
    val borderWidthPx = with(density) { borderWidth.dp.toPx() }
    val cornerRadiusPx = with(density) { cornerRadius.dp.toPx() }
    then(
        Modifier.drawWithCache {
            onDrawBehind {
                // The stroke runs along the bounds as 10px dashes and 10px gaps.
                drawRoundRect(
                    color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = Stroke(
                        width = borderWidthPx,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    )
                )
            }
        }
    )
}

fun Modifier.resolveSamsungDialogWidth(): Modifier = composed {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Integer dp maths: at 360, padding is 60 and max is 300; at 720, 600 is capped to 560.
    val padding = screenWidth / 6
    val max = min((screenWidth - padding).toFloat(), 560F)
    this.requiredWidthIn(min = 280.dp, max = max.dp)
}

/** 点击动效 */
fun Modifier.bounceClickable(
    pressedScale: Float = 0.8f,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = composed {
    // One source feeds both the pressed state and the clickable.
    val source = remember { MutableInteractionSource() }
    val pressedState = source.collectIsPressedAsState()
    val scaleX = remember { Animatable(1f) }

    // Each press change restarts the effect and cancels any running animation, so the scale
    // reverses from its current value.
    LaunchedEffect(pressedState.value) {
        if (pressedState.value) {
            scaleX.animateTo(pressedScale)
        } else {
            scaleX.animateTo(1f)
        }
    }

    Modifier.graphicsLayer {
        // Reading the value inside the layer block redraws only the layer; both axes scale
        // together.
        val scale = scaleX.value
        this.scaleX = scale
        this.scaleY = scale
    }.clickable(
        interactionSource = source,
        indication = null,
        enabled = enabled,
        onClick = { onClick() },
    )
}
