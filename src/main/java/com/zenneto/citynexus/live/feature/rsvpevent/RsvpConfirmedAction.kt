/*
 * Click handler that sets the attending state to true and sets the paired state to true with a
 * confirmation message.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.runtime.MutableState

class RsvpConfirmedAction(
    private val state: MutableState<Boolean>,
    private val pairState: MutableState<Pair<Boolean, String>>
) : () -> Unit {
    override fun invoke() {
        state.value = true
        pairState.value = true to "RSVP'd! You will be attending this event!"
    }
}
