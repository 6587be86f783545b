/*
 * No-op action object that fits any parameterless () -> Unit slot.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

internal data object CollectableItemAction : () -> Unit {
    override fun invoke() = Unit
}
