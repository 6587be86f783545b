/*
 * A shared empty callback that returns Unit on every call.
 */
package com.zenneto.citynexus.myaccount.feature

private object UpdateScreenNoop11 : () -> Unit {
    override fun invoke() = Unit
}
