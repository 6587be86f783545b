/*
 * When invoked, reports confirmation by passing true to the result callback.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

internal class ConfirmSelectionAction(
    private val onResult: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
