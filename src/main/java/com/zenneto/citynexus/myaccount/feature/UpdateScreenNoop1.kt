/*
 * An update callback object whose invocation has no effect.
 */
package com.zenneto.citynexus.myaccount.feature

private object UpdateScreenNoop1 : () -> Unit {
    override fun invoke() = Unit
}
