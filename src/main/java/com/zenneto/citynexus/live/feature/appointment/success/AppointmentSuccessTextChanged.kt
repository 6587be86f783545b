/*
 * A no-op text-change callback; the String argument is discarded.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessTextChanged : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
