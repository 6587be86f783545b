/*
 * Zero-argument callback whose invocation has no effect whenever it runs.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}
