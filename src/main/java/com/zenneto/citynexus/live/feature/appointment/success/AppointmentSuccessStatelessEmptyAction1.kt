/*
 * A no-op () -> Unit callback; invoking it has no effect at all.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessStatelessEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
