/*
 * Wraps a string callback and passes each received text to it unchanged.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal class ForwardFirstText(
    private val onText: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = forwardText(text)

    private fun forwardText(text: String) {
        onText(text)
    }
}
