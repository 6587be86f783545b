package com.zenneto.citynexus.design.component

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import zoom.ZoomableState

/** Lets the user pinch the content to zoom in (up to the state's maxScale) and drag it while zoomed. */
@Composable
fun Modifier.zoomable(state: ZoomableState): Modifier {
    val transformable = rememberTransformableState { zoomChange, pan, _ -> state.transform(zoomChange, pan) }
    return this
        .transformable(transformable, lockRotationOnZoomPan = true)
        .graphicsLayer {
            scaleX = state.scale
            scaleY = state.scale
            translationX = state.offset.x
            translationY = state.offset.y
        }
}
