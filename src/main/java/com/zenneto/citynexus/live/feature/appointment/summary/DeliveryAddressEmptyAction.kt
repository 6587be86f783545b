/*
 * Zero-argument function object whose invoke body is empty and does nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object DeliveryAddressEmptyAction : () -> Unit {
    override fun invoke() {}
}
