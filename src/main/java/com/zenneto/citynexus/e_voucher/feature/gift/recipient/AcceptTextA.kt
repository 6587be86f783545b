/*
 * One shared object that accepts a string and ignores it entirely.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

/**
 * No-op text callback.
 */
internal object AcceptTextA : (String) -> Unit {
    override fun invoke(text: String) = acceptText(text)

    private fun acceptText(text: String) {}
}
