/*
 * Forwards each invocation to the wrapped click callback and adds nothing else.
 */
package com.zenneto.citynexus.myaccount.feature

class AccountTextClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
