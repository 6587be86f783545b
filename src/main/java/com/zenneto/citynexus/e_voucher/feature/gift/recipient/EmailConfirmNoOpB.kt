/*
 * Shared no-argument callback with an empty body; calls have no effect.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object EmailConfirmNoOpB : () -> Unit {
    override fun invoke() {}
}
