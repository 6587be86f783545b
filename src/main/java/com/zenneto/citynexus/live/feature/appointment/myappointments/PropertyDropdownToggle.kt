/*
 * Toggle callback that receives the requested expanded flag, discards it and changes no state.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

internal data object PropertyDropdownToggle : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) = Unit
}
