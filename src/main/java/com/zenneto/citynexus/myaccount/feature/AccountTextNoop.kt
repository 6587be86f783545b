/*
 * A stateless click handler object whose invocation has no effect.
 */
package com.zenneto.citynexus.myaccount.feature

private object AccountTextNoop : () -> Unit {
    override fun invoke() = Unit
}
