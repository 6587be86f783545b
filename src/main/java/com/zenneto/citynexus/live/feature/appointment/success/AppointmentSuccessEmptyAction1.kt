/*
 * A no-op callback for any place that needs a () -> Unit.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
