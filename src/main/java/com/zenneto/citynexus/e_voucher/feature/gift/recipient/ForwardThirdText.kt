/*
 * Adapter that forwards each incoming string, unchanged, to the wrapped text callback.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal class ForwardThirdText(
    private val onText: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = forwardText(text)

    private fun forwardText(text: String) {
        onText(text)
    }
}
