/*
 * Boolean function object whose empty body discards whatever value is passed to it.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessToggle7 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
