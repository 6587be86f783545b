/*
 * Shows a QR code scanner: a camera preview darkened outside a centered 255dp rounded square, with
 * an optional close button and hint text above the square. ScannerFrame asks for camera
 * permission. Once it is granted, it wires a QR-only ML Kit scanner into a CameraX controller
 * whose analyzer hands each result to ScanResultListener. The listener writes a highlight drawable
 * into shared Compose state, which recomposes CameraPreview to draw it over the preview, and it
 * passes the decoded text to onResult.
 */
package com.zenneto.citynexus.design.component.scanner

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import theme.AppColors
import com.zenneto.citynexus.design.theme.LocalEntryPadding
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import theme.AppTheme

/**
 * Side of the square scan area. The dark overlay, the pixel rectangle used to accept codes and the
 * hint width all derive from it, so they stay aligned only while each reads this value.
 */
private val frameSize = 255.dp

@ExperimentalPermissionsApi
@Composable
fun CdlScanner(
    modifier: Modifier = Modifier,
    hint: String? = null,
    onClose: (() -> Unit)? = null,
    onResult: (String) -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ScannerFrame(
            modifier = Modifier.matchParentSize(),
            onResult = onResult
        )
        if (onClose != null) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(LocalEntryPadding.current)
            ) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
        }
        // The hint is centered on the box and then moved up by half the frame plus 40dp, so its
        // center sits 40dp above the frame's top edge. With 255dp that is 167.5dp above the box
        // center.
        if (!hint.isNullOrEmpty()) {
            Text(
                text = hint,
                modifier = Modifier
                    .width(frameSize)
                    .align(Alignment.Center)
                    .offset(
                        y = -(frameSize / 2 + 40.dp)
                    ),
                style = AppTheme.bodyReg().copy(
                    color = Color.White,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}

/**
 * draw a frame with square shape to help user align the QR
 */
@ExperimentalPermissionsApi
@Composable
private fun ScannerFrame(modifier: Modifier = Modifier, onResult: (String) -> Unit) {
    val boxMod = modifier.overlayBox()
    BoxWithConstraints(modifier = boxMod) {
        // Holds the highlight for the code currently inside the frame. ScanResultListener writes
        // it from the analyzer callback, and reading it below makes the preview recompose.
        val overlayState: MutableState<Drawable?> = remember {
            mutableStateOf(null)
        }
        val density = LocalDensity.current
        // Converts the centered frame into pixel coordinates of this box, the same space the
        // view-referenced analyzer reports barcode boxes in, since the preview fills the box. For
        // example, at 400dp width and density 2, dx = 72.5dp → 145px and w = 510px, so left is 145
        // and right is 655. The remember has no keys, so the rectangle keeps the constraints of
        // the first composition.
        val dimension = remember {
            with(density) {
                val dx = ((maxWidth - frameSize) / 2).roundToPx()
                val dy = ((maxHeight - frameSize) / 2).roundToPx()
                val w = frameSize.roundToPx()
                val h = frameSize.roundToPx()
                Rect(
                    dx,
                    dy,
                    dx + w,
                    dy + h
                )
            }
        }
        val cameraPermissionState: PermissionState =
            rememberPermissionState(android.Manifest.permission.CAMERA)
        if (cameraPermissionState.status.isGranted) {
            val context = LocalContext.current
            // Restricting the client to QR format limits what the listener can match. The client
            // is closed when it leaves composition via the effect below.
            val scanner = remember {
                BarcodeScanning.getClient(
                    BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                        .build()
                )
            }
            DisposableEffect(scanner) {
                onDispose { scanner.close() }
            }
            // Analyzer results arrive on the main executor, so the listener can write Compose
            // state directly. COORDINATE_SYSTEM_VIEW_REFERENCED makes ML Kit report boxes in
            // preview-view pixels, so they can be compared with dimension.
            val cameraController = remember {
                val listener = ScanResultListener(
                    scanner = scanner,
                    rect = dimension,
                    density = density,
                    state = overlayState,
                    onResult = onResult
                )
                LifecycleCameraController(context.applicationContext).apply {
                    setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
                    setImageAnalysisAnalyzer(
                        ContextCompat.getMainExecutor(context),
                        MlKitAnalyzer(
                            listOf(listener.scanner),
                            COORDINATE_SYSTEM_VIEW_REFERENCED,
                            ContextCompat.getMainExecutor(context),
                            listener
                        )
                    )
                }
            }
            val frameDrawable = overlayState.value
            CameraPreview(
                controller = cameraController,
                modifier = Modifier.fillMaxSize(),
                drawable = frameDrawable
            )
        }
        // Requests permission once on entry if it is missing. When the user grants it, the changed
        // status recomposes this block and the camera branch above starts.
        LaunchedEffect(Unit) {
            if (!cameraPermissionState.status.isGranted) {
                cameraPermissionState.launchPermissionRequest()
            }
        }
    }
}

/**
 * A marker to draw code content frame in screen
 */
private fun Modifier.overlayBox(): Modifier {
    return this.then(drawWithContent {
        drawContent()
        val frameCorner = CornerRadius(8.dp.toPx())
        // This local frameSize shadows the top-level Dp, and its initializer still reads the
        // top-level value because a local is not in scope in its own initializer.
        val frameSize = squareSize(frameSize.toPx())
        val left = (size.width - frameSize.width) / 2
        val top = (size.height - frameSize.height) / 2
        val rrect =
            RoundRect(
                left = left,
                top = top,
                right = left + frameSize.width,
                bottom = top + frameSize.height,
                cornerRadius = frameCorner,
            )
        val path = Path().apply {
            addRoundRect(rrect)
        }
        val osize = drawContext.size
        drawContext.canvas.save()
        // ClipOp.Difference paints the scrim everywhere except the rounded square, leaving the
        // code visible. Save and restore limit that clip to the scrim, so the border drawn after
        // it is not clipped.
        drawContext.transform.clipPath(path, ClipOp.Difference)
        drawRect(AppColors.scrim())
        drawContext.canvas.restore()
        drawContext.size = osize
        drawRoundRect(
            topLeft = Offset(left, top),
            size = frameSize,
            color = Color.White,
            cornerRadius = frameCorner,
            style = Stroke(
                width = 1.dp.toPx(),
            )
        )
    })
}

@Composable
private fun CameraPreview(
    controller: LifecycleCameraController,
    modifier: Modifier = Modifier,
    drawable: Drawable? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // update runs on each recomposition and clears the overlay before adding the current drawable,
    // so a null drawable removes the last highlight.
    AndroidView(
        factory = {
            PreviewView(it).apply {
                this.controller = controller
                // The controller is bound only when the view is created. Later recompositions
                // reuse the view and go through update.
                controller.bindToLifecycle(lifecycleOwner)
            }
        },
        modifier = modifier,
        update = { preview ->
            // the highlight of a detected code is drawn on top of the preview
            preview.overlay.clear()
            drawable?.let { preview.overlay.add(it) }
        }
    )
}

@Stable
fun squareSize(s: Float): Size {
    return Size(s, s)
}
