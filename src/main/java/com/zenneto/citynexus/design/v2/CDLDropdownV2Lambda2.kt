/*
 * Ignores the given Boolean, so it acts as an empty callback taking a flag.
 */
package com.zenneto.citynexus.design.v2

internal object CDLDropdownV2Lambda2 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
