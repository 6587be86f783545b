/*
 * Zero-argument callback whose invoke body is empty, so calling it changes nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object AddDeliveryAddressEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
