/*
 * A key function that returns null for any item it is given.
 */
package com.zenneto.citynexus.e_voucher.feature.myvouchers

private object DranotoListItemKeyNull : (Any) -> Nothing? {
    override fun invoke(value: Any): Nothing? = null
}
