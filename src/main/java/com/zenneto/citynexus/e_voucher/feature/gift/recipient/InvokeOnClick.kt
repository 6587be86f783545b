/*
 * Wraps a no-argument callback and calls it once per invocation.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal class InvokeOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
