/*
 * Wraps a zero-argument callback and runs it each time this object is invoked.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

class AddDeliveryAddressForwardAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
