/*
 * Wraps a click callback so that invoking this object runs it.
 */
package com.zenneto.citynexus.myaccount.feature

private class AccountCardSectionClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
