/*
 * Mirror of ClosePropertyDropdown: a () -> Unit that passes true to updateExpanded on its held
 * MutableState<Boolean>.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

import androidx.compose.runtime.MutableState

/** Opens the property dropdown. */
internal class OpenPropertyDropdown(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = expanded.updateExpanded(true)
}
