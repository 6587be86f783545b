/*
 * A callback that returns Unit and does nothing else.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop3 : () -> Unit {
    override fun invoke() = Unit
}
