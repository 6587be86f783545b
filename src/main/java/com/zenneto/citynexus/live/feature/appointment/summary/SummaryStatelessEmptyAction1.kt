/*
 * Zero-argument function object whose invocation does nothing when it runs.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
