/*
 * A no-argument callback object whose body does nothing.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop9 : () -> Unit {
    override fun invoke() = Unit
}
