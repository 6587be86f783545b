/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.zenneto.citynexus.e_voucher.feature.paywithdeal

private object StatelessEmptyBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
