/*
 * When invoked, reports cancellation by passing false to the result callback.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

internal class CancelSelectionAction(
    private val onResult: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(false)
    }
}
