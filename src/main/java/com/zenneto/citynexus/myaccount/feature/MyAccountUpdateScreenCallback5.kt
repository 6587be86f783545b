/*
 * A private singleton no-argument callback whose invocation performs no action.
 */
package com.zenneto.citynexus.myaccount.feature

private object MyAccountUpdateScreenCallback5 : () -> Unit {
    override operator fun invoke() {
    }
}
