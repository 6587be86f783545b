/*
 * Empty no-argument callback; invoking it has no effect at all.
 */
package com.zenneto.citynexus.design.v2

internal object CDLTextFieldV2Lambda1 : Function0<Unit> {
    override fun invoke() = Unit
}
