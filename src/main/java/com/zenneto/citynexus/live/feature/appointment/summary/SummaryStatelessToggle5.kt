/*
 * Boolean callback that ignores the value it receives and does nothing else.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessToggle5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
