/*
 * A singleton callback whose invoke has an empty body.
 */
package com.zenneto.citynexus.myaccount.feature

private object StatelessNoop4 : () -> Unit {
    override fun invoke() = Unit
}
