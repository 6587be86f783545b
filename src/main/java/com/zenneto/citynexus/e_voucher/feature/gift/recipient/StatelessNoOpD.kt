/*
 * Shared object usable as a no-argument callback that performs no work.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object StatelessNoOpD : () -> Unit {
    override fun invoke() {}
}
