package com.zenneto.citynexus.e_voucher.feature.gift.recipient

/**
 * Stable email-confirm callback: triggers [onConfirm] directly.
 */
internal class ConfirmAction1(private val onConfirm: () -> Unit) : () -> Unit {
    /**
     * Every call reaches onConfirm; repeated calls are neither ignored nor merged.
     */
    override fun invoke() {
        onConfirm()
    }
}
