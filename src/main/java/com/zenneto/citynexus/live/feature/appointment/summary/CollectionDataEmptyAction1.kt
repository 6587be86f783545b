/*
 * Zero-argument callback whose invocation does nothing whenever it is called.
 */
package com.zenneto.citynexus.live.feature.appointment.summary

object CollectionDataEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
