/*
 * Singleton taking one string; both invoke and its helper have empty effect.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object AcceptTextD : (String) -> Unit {
    override fun invoke(text: String) = acceptText(text)

    private fun acceptText(text: String) {}
}
