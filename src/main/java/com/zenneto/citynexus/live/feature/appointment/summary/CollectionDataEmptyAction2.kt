/*
 * Zero-argument function object with an empty body, so calling it changes nothing.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object CollectionDataEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
