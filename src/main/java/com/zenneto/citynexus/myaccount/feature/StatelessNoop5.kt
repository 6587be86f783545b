/*
 * A callback object that performs no action when it is called.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop5 : () -> Unit {
    override fun invoke() = Unit
}
