/*
 * Singleton no-argument callback that does nothing whenever it is invoked.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object EmailConfirmNoOpA : () -> Unit {
    override fun invoke() {}
}
