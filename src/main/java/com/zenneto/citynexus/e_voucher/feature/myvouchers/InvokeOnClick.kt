/*
 * Function object that forwards each invocation unchanged to the wrapped onClick lambda.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

internal class InvokeOnClick(
    private val onClick: () -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        onClick()
    }
}
