/*
 * Zero-argument function object; invoking it has no effect at all.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object AddDeliveryAddressEmptyAction : () -> Unit {
    override fun invoke() {}
}
