/*
 * A no-op (String) -> Unit callback; the text passed in is ignored.
 */
package com.zenneto.citynexus.live.feature.appointment.success

object AppointmentSuccessStatelessTextChanged : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
