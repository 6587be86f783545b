/*
 * Wraps onDismiss as a callable object, so each invoke runs it once.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

internal class InvokeOnDismiss(
    private val onDismiss: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        onDismiss()
    }
}
