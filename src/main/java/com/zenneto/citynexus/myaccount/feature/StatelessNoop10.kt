/*
 * An empty callback object, so calling it has no effect.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop10 : () -> Unit {
    override fun invoke() = Unit
}
