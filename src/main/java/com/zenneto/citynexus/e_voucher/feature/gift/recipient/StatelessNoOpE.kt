/*
 * Singleton no-argument callback; invoking it runs an empty body and returns.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object StatelessNoOpE : () -> Unit {
    override fun invoke() {}
}
