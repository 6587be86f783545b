package com.zenneto.citynexus.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The lesser action of a pop-up: a text button under the main one. */
@Composable
fun CdlSecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    CdlTextButton(text = text, modifier = modifier, onClick = onClick)
}
