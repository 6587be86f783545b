/*
 * A callback that ignores its invocations and keeps no state.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop8 : () -> Unit {
    override fun invoke() = Unit
}
