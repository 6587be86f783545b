/*
 * Stateless no-op callback; invoking it does nothing and returns Unit.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

internal data object CollectedItemAction1 : () -> Unit {
    override fun invoke() = Unit
}
