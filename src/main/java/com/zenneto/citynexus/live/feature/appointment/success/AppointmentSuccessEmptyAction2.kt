/*
 * A no-op () -> Unit callback that does nothing when it is invoked.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
