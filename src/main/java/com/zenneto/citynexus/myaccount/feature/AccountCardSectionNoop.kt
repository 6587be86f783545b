/*
 * A click callback that does nothing, shared as a single object.
 */
package com.zenneto.citynexus.myaccount.feature

private object AccountCardSectionNoop : () -> Unit {
    override fun invoke() = Unit
}
