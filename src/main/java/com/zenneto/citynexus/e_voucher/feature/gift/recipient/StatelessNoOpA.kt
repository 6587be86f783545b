/*
 * Shared no-argument callback with an empty body; calls do nothing.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object StatelessNoOpA : () -> Unit {
    override fun invoke() {}
}
