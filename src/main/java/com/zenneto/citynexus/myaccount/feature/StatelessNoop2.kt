/*
 * A shared callback object that ignores each invocation.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop2 : () -> Unit {
    override fun invoke() = Unit
}
