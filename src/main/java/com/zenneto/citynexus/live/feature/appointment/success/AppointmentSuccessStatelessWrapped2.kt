/*
 * A () -> Unit that just calls the wrapped action every time it is invoked.
 */
package com.zenneto.citynexus.live.feature.appointment.success

class AppointmentSuccessStatelessWrapped2(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
