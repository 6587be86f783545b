package com.zenneto.citynexus.live.feature.appointment.loa_form.edit

import androidx.compose.runtime.MutableState

import ui.state.readFlag
import ui.state.writeFlag

/** Runs the click callback once the flag is set; otherwise sets the flag first. */
internal class LOAEditClickAction(
    private val onClick: () -> Unit,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The first tap only expands. onClick runs from the second tap on, while the flag stays
        // true.
        if (expandedState.readFlag()) {
            onClick()
        } else {
            expandedState.writeFlag(true)
        }
    }
}
