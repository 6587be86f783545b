/*
 * Builds a ripple-free clickable modifier whose click, while enabled, runs ESignEditClickAction.
 * The first click sets the shared clicked state and hands the view model a new empty Path; later
 * clicks do nothing. The caller owns clickedState, so this happens once only for as long as that
 * state object lives.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignatureVM

/** Makes the modifier clickable without a ripple indication. */
internal class ESignEditNoRippleModifier(
    private val enabled: Boolean,
    private val clickedState: MutableState<Boolean>,
    private val viewModel: ESignatureVM,
) {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // remember keeps one interaction source across recompositions; remember can only be called
        // in composition, so invoke must be @Composable.
        val interactionSource = remember { MutableInteractionSource() }
        // A new click action is built on each recomposition, but it keeps no state of its own; the
        // once-only check reads clickedState.
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = ESignEditClickAction(clickedState, viewModel),
        )
    }
}
