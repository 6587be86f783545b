/*
 * A callback object that ignores every call and returns Unit.
 */
package com.zenneto.citynexus.myaccount.feature

private object LogoutSheetNoop2 : () -> Unit {
    override fun invoke() = Unit
}
