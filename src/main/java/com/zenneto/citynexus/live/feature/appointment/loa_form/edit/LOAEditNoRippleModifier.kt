/*
 * Builds a ripple-free clickable modifier whose click, while enabled, goes through
 * LOAEditClickAction. The first click, while the expanded flag reads false, only writes it to
 * true; clicks after that run onClick.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Makes the modifier clickable without a ripple indication. */
internal class LOAEditNoRippleModifier(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // remember keeps the same interaction source across recompositions rather than making a
        // new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // For example, with the flag false, the first tap expands and the second tap calls
        // onClick.
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = LOAEditClickAction(onClick, expandedState),
        )
    }
}
