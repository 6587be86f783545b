/*
 * Shared string callback whose invoke forwards to a private method that does nothing.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object AcceptTextC : (String) -> Unit {
    override fun invoke(text: String) = acceptText(text)

    private fun acceptText(text: String) {}
}
