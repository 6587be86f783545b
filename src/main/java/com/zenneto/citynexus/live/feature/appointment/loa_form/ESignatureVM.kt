package com.zenneto.citynexus.live.feature.appointment.loa_form

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signature being drawn (the path of the strokes) and the signature signed (its picture, once Done is tapped),
 * shared by the form that asks for it and the signing screen.
 */
class ESignatureVM : ViewModel() {
    private val path = MutableStateFlow(Path())
    private val bitmap = MutableStateFlow<ImageBitmap?>(null)

    /** The signature signed; null until one is. */
    val signatureFlow: StateFlow<ImageBitmap?> = bitmap.asStateFlow()

    val state: StateFlow<ImageBitmap?>
        get() = signatureFlow

    fun signaturePath(): StateFlow<Path> = path.asStateFlow()

    fun signatureBitmap(): MutableStateFlow<ImageBitmap?> = bitmap

    fun setSignaturePath(path: Path) {
        this.path.value = path
    }

    fun updatePath(path: Path) = setSignaturePath(path)
}
