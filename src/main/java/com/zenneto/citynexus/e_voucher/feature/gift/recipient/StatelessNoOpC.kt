/*
 * Singleton no-argument callback whose invoke body is empty, so nothing happens.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object StatelessNoOpC : () -> Unit {
    override fun invoke() {}
}
