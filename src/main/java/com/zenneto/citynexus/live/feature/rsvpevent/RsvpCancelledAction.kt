/*
 * Click handler that sets the attending state to false and sets the paired state to true with a
 * cancellation message.
 */
package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.runtime.MutableState

class RsvpCancelledAction(
    private val state: MutableState<Boolean>,
    private val pairState: MutableState<Pair<Boolean, String>>
) : () -> Unit {
    override fun invoke() {
        state.value = false
        pairState.value = true to "Your RSVP has been successfully cancelled."
    }
}
