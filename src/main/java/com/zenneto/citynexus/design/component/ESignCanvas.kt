package com.zenneto.citynexus.design.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState
import theme.AppColors

/**
 * The pad a signature is drawn on with a finger: each drag adds a stroke to the path, and the first stroke marks the
 * pad as no longer cleared. A capture of the screenshot state takes a picture of the pad.
 */
@Composable
fun ESignCanvas(
    modifier: Modifier = Modifier,
    screenshotState: ScreenshotState,
    path: Path,
    cleared: MutableState<Boolean>,
) {
    // Strokes change the path in place, so a counter tells the canvas to draw again.
    var strokes by remember(path) { mutableIntStateOf(0) }
    ScreenshotBox(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, AppColors.border(), RoundedCornerShape(4.dp)),
        screenshotState = screenshotState,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(path) {
                    detectDragGestures(
                        onDragStart = { start ->
                            path.moveTo(start.x, start.y)
                            cleared.value = false
                            strokes++
                        },
                        onDrag = { change, _ ->
                            path.lineTo(change.position.x, change.position.y)
                            strokes++
                        },
                    )
                },
        ) {
            strokes.let { drawPath(path, Color.Black, style = Stroke(width = 3.dp.toPx())) }
        }
    }
}
