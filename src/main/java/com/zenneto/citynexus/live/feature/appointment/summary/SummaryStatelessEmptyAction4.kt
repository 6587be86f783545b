/*
 * Zero-argument callback with an empty body, so each call changes nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object SummaryStatelessEmptyAction4 : () -> Unit {
    override fun invoke() {}
}
