/*
 * Forwards each invocation unchanged to the action it was built with.
 */
package com.zenneto.citynexus.live.feature.appointment.success

class AppointmentSuccessStatelessWrapped1(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
