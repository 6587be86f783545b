/*
 * Picks, from each ML Kit result, the first barcode lying wholly inside the on-screen frame. It
 * publishes a highlight for that barcode through Compose state and forwards its raw text to
 * onResult.
 */
package com.zenneto.citynexus.design.component.scanner

import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import com.google.mlkit.vision.barcode.BarcodeScanner
import drawable.HighlightDrawable

class ScanResultListener(
    val scanner: BarcodeScanner,
    private val rect: Rect,
    private val density: Density,
    private val state: MutableState<Drawable?>,
    private val onResult: (String) -> Unit,
) : Consumer<MlKitAnalyzer.Result> {
    /**
     * Runs for every analyzed frame, so onResult can fire repeatedly for one code. A frame without
     * a match sets the state to null, removing the highlight.
     */
    override fun accept(result: MlKitAnalyzer.Result) {
        val allBarcodes = result?.getValue(scanner)
        val target = allBarcodes?.find {
            rect.contains(it.boundingBox ?: Rect())
        }
        val overlay =
            target?.boundingBox?.let { HighlightDrawable(it, with(density) { 2.dp.toPx() }) }
        state.value = overlay
        target?.rawValue?.let {
            onResult.invoke(it)
        }
    }
}
