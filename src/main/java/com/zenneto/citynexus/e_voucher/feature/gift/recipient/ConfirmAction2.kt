package com.zenneto.citynexus.e_voucher.feature.gift.recipient

/**
 * Stable email-confirm callback: triggers [onConfirm] directly.
 */
internal class ConfirmAction2(private val onConfirm: () -> Unit) : () -> Unit {
    /**
     * Forwards each call straight to onConfirm, with no guard or delay.
     */
    override fun invoke() {
        onConfirm()
    }
}
