/*
 * Zero-argument function object; invoking it changes nothing at all.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction12 : () -> Unit {
    override fun invoke() {}
}
