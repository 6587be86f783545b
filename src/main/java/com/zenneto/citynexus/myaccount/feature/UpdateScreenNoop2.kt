/*
 * A callback object that ignores each call it receives.
 */
package com.zenneto.citynexus.myaccount.feature

private object UpdateScreenNoop2 : () -> Unit {
    override fun invoke() = Unit
}
