/*
 * Another stateless no-op () -> Unit object that performs no work when invoked.
 */
package com.zenneto.citynexus.live.feature.appointment.myappointments

internal data object CollectedItemAction2 : () -> Unit {
    override fun invoke() = Unit
}
