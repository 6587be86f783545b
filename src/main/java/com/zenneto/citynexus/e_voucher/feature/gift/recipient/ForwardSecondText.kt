/*
 * Holds a string callback and hands every text it receives straight to it.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal class ForwardSecondText(
    private val onText: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = forwardText(text)

    private fun forwardText(text: String) {
        onText(text)
    }
}
