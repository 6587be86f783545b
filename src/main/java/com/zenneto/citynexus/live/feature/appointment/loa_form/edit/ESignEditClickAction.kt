package com.zenneto.citynexus.live.feature.appointment.loa_form.edit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path

import com.zenneto.citynexus.live.feature.appointment.loa_form.ESignatureVM

/** On the first click only, marks the state as clicked and hands the view model a new empty path. */
internal class ESignEditClickAction(
    private val clickedState: MutableState<Boolean>,
    private val viewModel: ESignatureVM,
) : () -> Unit {
    override fun invoke() {
        if (!clickedState.value) {
            clickedState.value = true
            // The flag is set before the reset, so later clicks skip this block until the flag
            // goes false again.
            viewModel.updatePath(Path())
        }
    }
}
