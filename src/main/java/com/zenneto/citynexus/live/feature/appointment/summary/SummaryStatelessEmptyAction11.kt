/*
 * Zero-argument callback with an empty body, so calling it has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction11 : () -> Unit {
    override fun invoke() {}
}
