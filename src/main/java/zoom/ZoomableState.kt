package zoom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/** How far a picture is zoomed in (1 to maxScale) and moved while zoomed. */
@Stable
class ZoomableState(val maxScale: Float) {
    var scale by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    /** Applies a pinch (zoomChange) and a drag (pan); back at 1x the picture is centred again. */
    fun transform(zoomChange: Float, pan: Offset) {
        scale = (scale * zoomChange).coerceIn(1f, maxScale)
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
}

@Composable
fun rememberZoomableState(maxScale: Float = 4f): ZoomableState = remember { ZoomableState(maxScale) }
