/*
 * Passes each click to the given callback for the no-ripple modifier below.
 */
package com.zenneto.citynexus.myaccount.feature

class NoRippleClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
