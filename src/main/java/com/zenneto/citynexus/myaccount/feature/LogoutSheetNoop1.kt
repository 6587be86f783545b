/*
 * An empty callback object that returns Unit and changes no state.
 */
package com.zenneto.citynexus.myaccount.feature

private object LogoutSheetNoop1 : () -> Unit {
    override fun invoke() = Unit
}
