/*
 * Zero-argument callback; its empty body means invocation has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction15 : () -> Unit {
    override fun invoke() {}
}
