/*
 * Wraps a no-argument callback and forwards each invocation to it unchanged.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

private class NoRippleClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
