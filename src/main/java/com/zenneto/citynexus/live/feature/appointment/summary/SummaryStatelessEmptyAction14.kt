/*
 * Zero-argument function object that does nothing whenever it is called.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction14 : () -> Unit {
    override fun invoke() {}
}
