// Stand-in for SmartToolFactory's Compose-Screenshot (com.github.SmartToolFactory:Compose-Screenshot,
// not served): a ScreenshotBox draws its content into a bitmap when its ScreenshotState is asked
// to capture, and the state holds the result.
package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

/** The outcome of the last capture. */
sealed class ImageResult {
    object Initial : ImageResult()
    data class Error(val exception: Exception) : ImageResult()
    data class Success(val data: Bitmap) : ImageResult()
}

/** Capture requests for a [ScreenshotBox] and the last captured image. */
class ScreenshotState internal constructor() {
    val imageState: MutableState<ImageResult> = mutableStateOf(ImageResult.Initial)
    val bitmapState: MutableState<Bitmap?> = mutableStateOf(null)
    internal var callback: (() -> Unit)? = null

    /** Draws the box's content into a bitmap now. */
    fun capture() {
        callback?.invoke()
    }
}

@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }

/** Shows [content]; a capture of [screenshotState] draws the area it covers in the window. */
@Composable
fun ScreenshotBox(
    modifier: Modifier = Modifier,
    screenshotState: ScreenshotState,
    content: @Composable () -> Unit,
) {
    val view: View = LocalView.current
    var bounds by remember { mutableStateOf<Rect?>(null) }
    DisposableEffect(screenshotState) {
        screenshotState.callback = {
            bounds?.let { rect ->
                val result = view.capture(rect)
                screenshotState.imageState.value = result
                if (result is ImageResult.Success) {
                    screenshotState.bitmapState.value = result.data
                }
            }
        }
        onDispose { screenshotState.callback = null }
    }
    Box(modifier = modifier.onGloballyPositioned { bounds = it.boundsInWindow() }) {
        content()
    }
}

private fun View.capture(bounds: Rect): ImageResult {
    val width = bounds.width.roundToInt()
    val height = bounds.height.roundToInt()
    if (width <= 0 || height <= 0) {
        return ImageResult.Error(IllegalStateException("Nothing to capture: the box has no size."))
    }
    return try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val location = IntArray(2)
        rootView.getLocationInWindow(location)
        canvas.translate(location[0] - bounds.left, location[1] - bounds.top)
        rootView.draw(canvas)
        ImageResult.Success(bitmap)
    } catch (e: Exception) {
        ImageResult.Error(e)
    }
}
