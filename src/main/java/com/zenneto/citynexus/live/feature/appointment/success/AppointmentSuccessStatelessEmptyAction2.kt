/*
 * A no-op () -> Unit callback; calling invoke has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessStatelessEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
