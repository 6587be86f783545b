/*
 * Produces a clickable modifier with no visual indication, using the enabled flag and onClick
 * fixed at construction.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickable(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) {
    /**
     * remember keeps one interaction source across recompositions at this call site, and
     * indication = null suppresses the ripple.
     */
    @Composable
    fun Modifier.noRippleClickable(): Modifier =
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
}
