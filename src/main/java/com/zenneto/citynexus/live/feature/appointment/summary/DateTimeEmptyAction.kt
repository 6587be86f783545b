/*
 * Zero-argument callback; invoking it has no effect at any time.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object DateTimeEmptyAction : () -> Unit {
    override fun invoke() {}
}
