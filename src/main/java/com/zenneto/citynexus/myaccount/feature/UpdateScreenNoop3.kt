/*
 * An empty no-argument callback that changes nothing when invoked.
 */
package com.zenneto.citynexus.myaccount.feature

private object UpdateScreenNoop3 : () -> Unit {
    override fun invoke() = Unit
}
