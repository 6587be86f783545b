package com.zenneto.citynexus.e_voucher.feature.gift.recipient

/**
 * Stateless no-op for an index callback.
 */
internal object StatelessNoOpIndex : (Int) -> Unit {
    /**
     * The index is ignored, so any value, even negative, is fine.
     */
    override fun invoke(index: Int) {}
}
