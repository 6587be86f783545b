/*
 * Singleton string callback; invoke delegates to an empty private method.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.recipient

internal object AcceptTextB : (String) -> Unit {
    override fun invoke(text: String) = acceptText(text)

    private fun acceptText(text: String) {}
}
