/*
 * Draws a row of rating icons and turns touches on them into rating callbacks. The composable
 * keeps no rating of its own: it paints icons 1 through rating with the selected painter and tint,
 * and a press reports the touched index through onRatingChange, so the caller must pass the new
 * value back in as rating. One shared pressed flag drives a single spring-animated scale that is
 * applied to every icon.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.ui.ExperimentalComposeUiApi
import android.view.MotionEvent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res3.DrawableIds
import theme.AppColors

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CdlRatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    count: Int = 5,
    drawable: Painter = painterResource(DrawableIds.ic_star),
    drawableSelected: Painter = painterResource(DrawableIds.ic_star_selected),
    contentDescription: String = "rating",
    tint: Color = AppColors.starSelected(),
    tintDisabled: Color = AppColors.starUnselected(),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(24.dp),
    onRatingChange: (Int) -> Unit
) {
    // There is only one pressed flag for the whole row, so touching any icon makes all of them
    // grow to 1.2 together, and they spring back on release or cancel.
    var pressed by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (pressed) 1.2f else 1.0f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy),
        visibilityThreshold = 0.0f,
        label = ""
    )
    Row(
        modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indices start at 1: with count 5 and rating 3, icons 1 to 3 are selected and icons 4 and
        // 5 are not. A count below 1 draws nothing, a rating of 0 or less selects none, and a
        // rating above count selects all.
        for (i in 1..count) {
            val drawableRes =
                if (i <= rating) drawableSelected else drawable
            val tintColor = if (i <= rating) tint else tintDisabled
            Icon(
                painter = drawableRes,
                contentDescription = contentDescription,
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    // Touches are handled and consumed only while `enabled` is true
                    .pointerInteropFilter {
                        if (enabled) {
                            when (it.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // The rating is reported on the press itself, not on release.
                                    // ACTION_MOVE falls through the when, so only the initial
                                    // press produces a value.
                                    pressed = true;onRatingChange(i)
                                }

                                MotionEvent.ACTION_UP,
                                MotionEvent.ACTION_CANCEL -> pressed = false
                            }
                        }
                        enabled
                    },
                tint = tintColor,
            )
        }
    }
}
