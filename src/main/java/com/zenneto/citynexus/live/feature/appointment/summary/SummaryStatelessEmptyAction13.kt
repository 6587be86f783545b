/*
 * Zero-argument callback whose invoke body is empty and has no effect.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction13 : () -> Unit {
    override fun invoke() {}
}
