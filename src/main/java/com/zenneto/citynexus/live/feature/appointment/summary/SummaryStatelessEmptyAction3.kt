/*
 * Zero-argument function object whose invocation does nothing at all.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction3 : () -> Unit {
    override fun invoke() {}
}
