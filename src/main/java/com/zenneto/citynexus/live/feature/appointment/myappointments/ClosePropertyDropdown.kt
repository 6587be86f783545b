/*
 * Function object that passes false to updateExpanded on the held expanded state, usable as a ()
 * -> Unit callback.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.compose.runtime.MutableState

/** Closes the property dropdown. */
internal class ClosePropertyDropdown(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = expanded.updateExpanded(false)
}
