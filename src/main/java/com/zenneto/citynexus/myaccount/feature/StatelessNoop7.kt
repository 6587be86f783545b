/*
 * An empty lambda object that changes no state on invocation.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop7 : () -> Unit {
    override fun invoke() = Unit
}
